/*
 * Handles the exchange button. With fewer than 20 points it shows a notice that has only a dismiss
 * button; otherwise it shows a confirm dialog whose positive button spends the points through
 * ExchangeConfirmListener.
 */
package com.norretro.idiom;

import android.app.AlertDialog;
import android.view.View;

class ExchangeClickListener implements View.OnClickListener {
    final MainActivity activity;

    ExchangeClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Exactly 20 points is enough: 19 gets the notice and 20 gets the confirm dialog.
        if(activity.points < 20) {
            new AlertDialog.Builder(activity)
                    .setTitle("积分不足提示")
                    .setMessage("您当前的积分不足20分，不能用积分兑换答案！")
                    .setNegativeButton("自己再想想", new ExchangeCancelListener(this))
                    .create()
                    .show();
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("积分兑换答案")
                    .setMessage("您确定要用20积分来兑换答案吗？")
                    .setPositiveButton("确定", new ExchangeConfirmListener(this))
                    .setNegativeButton("自己再想想", new ExchangeDismissListener(this))
                    .create()
                    .show();
        }
    }
}
