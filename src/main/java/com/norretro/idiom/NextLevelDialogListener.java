/*
 * Dialog button handler that closes the dialog, advances the activity one level and calls
 * onLevelCleared with false, unlike the broadcast path, before loading the next question.
 */
package com.norretro.idiom;

import android.content.DialogInterface;

class NextLevelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NextLevelDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.cancel();
            activity.level ++;
            activity.onLevelCleared(false);
            activity.loadNextQuestion();
        }
    }
}
