package com.norretro.mycommonlib;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad library, which can't be had here: init gives an ad whose show does nothing
 * but log a line.
 */
public class MYJYOMan {
	public static MYJYOMan init(Context context, String appId, String channel, int type) {
		return new MYJYOMan();
	}

	public void show(Context context) {
		Log.i("MYJYOMan", "show");
	}
}
