/*
 * Completion listener that playOnce attaches, so a one-shot MediaPlayer frees itself when done;
 * the SoundPlayer it holds is not used.
 */
package com.norretro.idiom;

import android.media.MediaPlayer;

class StopOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer sound;

    StopOnCompletionListener(final SoundPlayer sound) {
        this.sound = sound;
    }

    /**
     * Releases the finished player.
     */
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}
