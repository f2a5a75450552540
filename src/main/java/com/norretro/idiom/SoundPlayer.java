/*
 * Wraps MediaPlayer playback alongside some unrelated helpers: string preferences, dp-px
 * conversion, random ints and date strings. Only the looping player is kept in the field; one-shot
 * players release themselves through completion listeners.
 */
package com.norretro.idiom;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SoundPlayer {
	MediaPlayer player;
	private Context context;
	
	SoundPlayer(Context context) {
		this.context = context;
		player = null;
	}
	
	public void savePref(String prefsName, String key, String value) {
		SharedPreferences myPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		
		prefsEditor.putString(key, value);

		// commit writes synchronously and returns only after the value is stored.
		prefsEditor.commit();
	}
	
	public String getPref(String prefsName, String key) {
		SharedPreferences myPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// A missing key reads as "0".
		return myPrefs.getString(key, "0");
	}

	public static int dpToPx(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest value for positive input: 3 dp at
		// density 1.5 gives 4.5, plus 0.5 makes 5.
		return (int) (dp * scale + 0.5f);
	}
	
	public static int pxToDp(Context context, float px) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (px / scale + 0.5f);
	}
	
	/**
	 * For randomInt(1, 6), Math.random times 6, truncated, gives 0 to 5, and adding 1 gives 1 to
	 * 6.
	 */
	public int randomInt(int low, int high) {
		// Results lie in low..high inclusive, each equally likely.
		return (int) (Math.random() * (high - low + 1)) + low;
	}
	
	public String getDateDaysAgo(int daysAgo) {
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(new Date());
	    // A DATE below 1 is rolled into the previous month by the lenient Calendar, so 3 days
	    // before the 2nd lands on the last days of the month before.
	    cal.set(Calendar.DATE, cal.get(Calendar.DATE) - daysAgo);

	    SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");
	    return sfd.format(cal.getTime());
	}
	
	public void releaseSound() {
		if (player != null) {
			player.release();
		}
	}
	
    public void playOnceHideView(Context context, int resource, ImageView view) {
        MediaPlayer player = MediaPlayer.create(context, resource); 
        player.start();
        // The local player is not kept anywhere, so only the listener releases it, and it hides
        // the view when playback ends.
        player.setOnCompletionListener(new ImageHideOnCompletionListener(this, view));
    }

    /**
     * Stored in the field so releaseSound can release it later; a player still held is released
     * first, so onCreate and onResume playing in turn leave one player.
     */
    public void playLooping(Context context, int resource) {
        releaseSound();
        this.player = MediaPlayer.create(context, resource);
        this.player.setLooping(true);
        this.player.start();
    }
    
    public void playOnce(Context context, int resource) {
        MediaPlayer player = MediaPlayer.create(context, resource); 
        player.start();
        player.setOnCompletionListener(new StopOnCompletionListener(this));
    }
}
