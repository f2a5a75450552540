/*
 * Timer task that hands itself to ColorBlinkRunnable on the UI thread at each tick; that runnable
 * blinks the four answer buttons and cancels this timer on the sixth tick.
 */
package com.norretro.idiom;

import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

class ColorBlinkTask extends TimerTask {
    final MainActivity activity;
    final Timer timer;
    final Button firstButton;
    final Button secondButton;
    final Button thirdButton;
    final Button fourthButton;

    ColorBlinkTask(final MainActivity activity, final Timer timer, final Button firstButton, final Button secondButton,
                   final Button thirdButton, final Button fourthButton) {
        this.activity = activity;
        this.timer = timer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    @Override
    public void run() {
        // Button colours must be set on the UI thread, so the timer thread only posts the work.
        activity.runOnUiThread(new ColorBlinkRunnable(this));
    }
}
