package com.norretro.idiom;

import android.graphics.Color;

class ColorBlinkRunnable implements Runnable {
    final ColorBlinkTask task;

    ColorBlinkRunnable(final ColorBlinkTask task) {
        this.task = task;
    }

    /**
     * blinkTicks counts ticks and blinkRed holds the current phase. Ticks 1 to 5 toggle all
     * four buttons between transparent and red. Tick 6 resets the counter, cancels the timer and
     * leaves them red. Which colour comes first depends on blinkRed at the start.
     */
    public void run() {
        task.activity.blinkTicks ++;
        if (task.activity.blinkTicks == 6) {
            task.activity.blinkTicks = 0;
            task.timer.cancel();
            task.firstButton.setTextColor(Color.RED);
            task.secondButton.setTextColor(Color.RED);
            task.thirdButton.setTextColor(Color.RED);
            task.fourthButton.setTextColor(Color.RED);
        } else {
            if (task.activity.blinkRed) {
                task.activity.blinkRed = false;
                task.firstButton.setTextColor(Color.TRANSPARENT);
                task.secondButton.setTextColor(Color.TRANSPARENT);
                task.thirdButton.setTextColor(Color.TRANSPARENT);
                task.fourthButton.setTextColor(Color.TRANSPARENT);
            } else {
                task.activity.blinkRed = true;
                task.firstButton.setTextColor(Color.RED);
                task.secondButton.setTextColor(Color.RED);
                task.thirdButton.setTextColor(Color.RED);
                task.fourthButton.setTextColor(Color.RED);
            }
        }
    }
}
