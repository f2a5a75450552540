/*
 * Negative-button handler for the start screen dialog; it cancels the dialog and leaves the
 * activity running.
 */
package com.norretro.idiom;

import android.content.DialogInterface;

class StartCancelListener implements DialogInterface.OnClickListener {
    final StartActivity activity;

    StartCancelListener(final StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
