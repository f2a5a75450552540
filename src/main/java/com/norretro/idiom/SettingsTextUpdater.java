/*
 * Runnable that logs the Settings screen's statusMessage and shows it in the points label; it does
 * nothing while that label is null.
 */
package com.norretro.idiom;

import android.util.Log;

class SettingsTextUpdater implements Runnable {
    final Settings settings;

    SettingsTextUpdater(final Settings settings) {
        this.settings = settings;
    }

    public void run() {
        if (settings.currentPointsView != null) {
            Log.v("-->", settings.statusMessage);
            settings.currentPointsView.setText(settings.statusMessage);
        }
    }
}
