package com.norretro.idiom;

import android.media.MediaPlayer;

class StopOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer sound;

    StopOnCompletionListener(final SoundPlayer sound) {
        this.sound = sound;
    }

    /**
     * Stops the player; it is not released here.
     */
    public void onCompletion(MediaPlayer player) {
        player.stop();
    }
}
