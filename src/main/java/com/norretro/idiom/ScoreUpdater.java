/*
 * Runnable that copies the activity's points into its money label, and skips the update while the
 * label is null.
 */
package com.norretro.idiom;

class ScoreUpdater implements Runnable {
    final MainActivity activity;

    ScoreUpdater(final MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.moneyView != null) {
            activity.moneyView.setText("" + activity.points);
        }
    }
}
