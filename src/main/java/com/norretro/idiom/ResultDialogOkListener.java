/*
 * OK handler for ResultDialog: it dismisses the dialog, then broadcasts the correct-answer action
 * through the dialog's context, which AnswerReceiver turns into the next level.
 */
package com.norretro.idiom;

import android.content.Intent;
import android.view.View;

class ResultDialogOkListener implements View.OnClickListener {
    final ResultDialog dialog;

    ResultDialogOkListener(final ResultDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Intent answerIntent = new Intent();
        answerIntent.setAction(ApplicationGParams.answerCorrectAction);
        dialog.context.sendBroadcast(answerIntent);
    }
}
