/*
 * Negative-button handler for the not-enough-points dialog; it only cancels that dialog and leaves
 * points and the question as they were.
 */
package com.norretro.idiom;

import android.content.DialogInterface;

class ExchangeCancelListener implements DialogInterface.OnClickListener {
    final ExchangeClickListener owner;

    ExchangeCancelListener(final ExchangeClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
