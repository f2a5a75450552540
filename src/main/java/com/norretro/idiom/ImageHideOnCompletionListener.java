package com.norretro.idiom;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

class ImageHideOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer sound;
    final ImageView view;

    ImageHideOnCompletionListener(final SoundPlayer sound, final ImageView view) {
        this.sound = sound;
        this.view = view;
    }

    /**
     * Releases the finished player and hides the image. With a null view only the release happens.
     */
    public void onCompletion(MediaPlayer player) {
        player.release();

        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
