/*
 * Runs two seconds after ad set-up; unless the service config IS_WHITE_USER equals "true" in any
 * case, it sets adState to "1" and shows the main ad.
 */
package com.norretro.idiom;

import tony.game.src.xyy.android.AppConnect;

class DelayedAdRunnable implements Runnable {
    final BaseActivity activity;

    DelayedAdRunnable(final BaseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (!AppConnect.getInstance(activity).getConfig("IS_WHITE_USER").equalsIgnoreCase("true")) {
            BaseActivity.adState = "1";
            activity.showMainAd();
        }
    }
}
