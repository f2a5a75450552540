/*
 * Confirm handler that spends 20 points with the ad service and mirrors the deduction in the
 * activity's points and label. It then calls getPoints with the activity, closes the dialog and
 * shows the answer.
 */
package com.norretro.idiom;

import android.content.DialogInterface;

import tony.game.src.xyy.android.AppConnect;

class ExchangeConfirmListener implements DialogInterface.OnClickListener {
    final ExchangeClickListener owner;

    ExchangeConfirmListener(final ExchangeClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            AppConnect.getInstance(owner.activity).spendPoints(20, owner.activity);
            owner.activity.points -= 20;
            owner.activity.moneyView.setText(owner.activity.points + "");
            AppConnect.getInstance(owner.activity).getPoints(owner.activity);
            dialogInterface.cancel();
            owner.activity.showAnswerDialog();
        }
    }
}
