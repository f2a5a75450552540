/*
 * Click handler that dismisses its PicDialog; PicDialog attaches it to its image view.
 */
package com.norretro.idiom;

import android.view.View;

class PicDialogDismissListener implements View.OnClickListener {
    final PicDialog dialog;

    PicDialogDismissListener(final PicDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
