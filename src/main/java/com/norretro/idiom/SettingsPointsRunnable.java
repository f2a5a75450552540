/*
 * Runnable that calls the ad service's getPoints, with the Settings screen as both context and
 * argument.
 */
package com.norretro.idiom;

import tony.game.src.xyy.android.AppConnect;

class SettingsPointsRunnable implements Runnable {
    final Settings settings;

    SettingsPointsRunnable(final Settings settings) {
        this.settings = settings;
    }

    public void run() {
        AppConnect.getInstance(settings).getPoints(settings);
    }
}
