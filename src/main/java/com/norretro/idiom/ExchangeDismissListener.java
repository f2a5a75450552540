/*
 * Negative button of the confirm-exchange dialog; it only cancels the dialog, so no points are
 * spent and no answer is shown.
 */
package com.norretro.idiom;

import android.content.DialogInterface;

class ExchangeDismissListener implements DialogInterface.OnClickListener {
    final ExchangeClickListener owner;

    ExchangeDismissListener(final ExchangeClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
