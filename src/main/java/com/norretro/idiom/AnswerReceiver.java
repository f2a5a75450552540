/*
 * Listens for the correct-answer broadcast and moves the owning MainActivity on one level, then
 * reports the clear and loads the next question.
 */
package com.norretro.idiom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AnswerReceiver extends BroadcastReceiver {
    final MainActivity activity;

    AnswerReceiver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(ApplicationGParams.answerCorrectAction)) {
            activity.resetAnswerColors();
            // Raised first, so both calls below see the new level.
            activity.level++;
            activity.onLevelCleared(true);
            activity.loadNextQuestion();
        }
    }
}
