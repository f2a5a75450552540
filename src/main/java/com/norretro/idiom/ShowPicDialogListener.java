/*
 * Click handler that opens a new PicDialog showing the activity's current picResId; each click
 * builds a fresh dialog.
 */
package com.norretro.idiom;

import android.view.View;

class ShowPicDialogListener implements View.OnClickListener {
    final MainActivity activity;

    ShowPicDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        PicDialog dialog = new PicDialog(activity);
		dialog.setImage(activity.picResId);
		dialog.show();
    }
}
