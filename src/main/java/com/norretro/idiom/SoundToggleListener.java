/*
 * Click handler that flips the global sound flag, swaps the button image, stops or starts the
 * background loop, and saves "off" or "on" under the sound key so the choice persists.
 */
package com.norretro.idiom;

import android.view.View;

class SoundToggleListener implements View.OnClickListener {
    final MainActivity activity;

    SoundToggleListener(final MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (ApplicationGParams.soundOn) {
            activity.soundButton.setBackgroundResource(R.drawable.sound_off);
            ApplicationGParams.soundOn = false;
            activity.stopBackgroundSound();
            activity.prefs.savePref(ApplicationGParams.prefsName, ApplicationGParams.soundKey, "off");
        } else {
            activity.soundButton.setBackgroundResource(R.drawable.sound_on);
            ApplicationGParams.soundOn = true;
            // playBackgroundSound releases any player still held first, so repeated toggles leave
            // one loop.
            activity.playBackgroundSound();
            activity.prefs.savePref(ApplicationGParams.prefsName, ApplicationGParams.soundKey, "on");
        }
    }
}
