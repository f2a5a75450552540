/*
 * Exit confirmation handler: it cancels the dialog when present, closes the ad service connection,
 * then finishes the start activity; the close and the finish run even when the dialog is null.
 */
package com.norretro.idiom;

import android.content.DialogInterface;

import tony.game.src.xyy.android.AppConnect;

class StartExitListener implements DialogInterface.OnClickListener {
    final StartActivity activity;

    StartExitListener(final StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
        AppConnect.getInstance(activity).close();
        activity.finish();
    }
}
