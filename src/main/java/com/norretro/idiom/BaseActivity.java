/*
 * Base for the game's screens. On the first onCreate in the process it sets up the ad service and
 * schedules a delayed check that may turn ads on. On destroy it closes that service and releases
 * the background music. The banner, the popup and the two extra menu items appear only once the
 * static adState reads "1"; the settings item is always added.
 */
package com.norretro.idiom;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.norretro.mycommonlib.MYJYOMan;

import tony.game.src.xyy.android.AppConnect;

public abstract class BaseActivity extends Activity {
	public static final int MENU_SETTINGS = Menu.FIRST;
	public static final int MENU_AUTHOR = Menu.FIRST + 1;
	public static final int MENU_UNUSED = Menu.FIRST + 2;
	public static final int MENU_FEATURED = Menu.FIRST + 3;
	public static final int REQUEST_CODE = 200;
	/**
	 * Starts at "0", and DelayedAdRunnable sets it to "1"; only "1" shows ads, so any other value
	 * behaves like "0".
	 */
	public static String adState = "0";
	public static String sourceChannels = "sohu sogou wandoujia xiaomi anzhi anzhuo nduo 360 hiapk goapk 91 qq";
	/**
	 * Static and never reset, so later activities in the same process skip initAds.
	 */
	public static boolean initialized = false;

	private SoundPlayer sound;

	public void initAds() {
		try {
			// With WAPS_PID in the manifest meta-data, the service is obtained from the context
			// alone; without it, or if the package lookup fails, a fixed id and the channel name
			// are passed.
			String wapsPid = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("WAPS_PID");
			if (wapsPid == null) {
				AppConnect.getInstance("YOUR_WAPS_APP_ID", ApplicationGParams.channelName, this);	
			} else {
				AppConnect.getInstance(this);	
			}			
		} catch (PackageManager.NameNotFoundException e) {
			AppConnect.getInstance("YOUR_WAPS_APP_ID", ApplicationGParams.channelName, this);	
		}
		
		AppConnect.getInstance(this).initPopAd(this);

		scheduleWhiteUserCheck();
	}
	
	public void showBannerAd(int viewId) { 
		if (adState.compareTo("0") != 0) {
			if (adState.compareToIgnoreCase("1") == 0) {
				LinearLayout layout = (LinearLayout) this.findViewById(viewId);
				layout.setVisibility(View.VISIBLE);
				AppConnect.getInstance(this).showBannerAd(this, layout);
			}
		}
	}

	public void showMainAd() {
		MYJYOMan.init(this, "YOUR_JYO_APP_ID", "sda", 4).show(this);
	}

	public void scheduleWhiteUserCheck() {
		// A no-argument Handler binds to the calling thread's looper, which is the UI thread when
		// reached from onCreate, so the check runs there after 2000 ms.
		new Handler().postDelayed(new DelayedAdRunnable(this), 2000);
	}

	public void playBackgroundSound() {
		// sound is created in onCreate, so calling this earlier would dereference null.
		sound.playLooping(this, R.raw.bg_sound);
	}
	
	public void stopBackgroundSound() {
		sound.releaseSound();
	}
	
	public void closeScreen() {
		finish();
	}
	
	public void showPopupAd() {
		if (adState.compareTo("0") != 0) {			
			if (adState.compareToIgnoreCase("1") == 0) {
				AppConnect.getInstance(this).showPopAd(this);
			}			
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		sound = new SoundPlayer(this);
		if (!initialized) {
			initAds();
			initialized = true;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_SETTINGS, 1, "设置");
		boolean rc;
		if (adState.compareTo("0") == 0) {
			rc = super.onCreateOptionsMenu(menu);
		} else {
			if (adState.compareTo("1") == 0) {
				menu.add(0, MENU_AUTHOR, 2, "作者软件");
				menu.add(0, MENU_FEATURED, 3, "精彩软件");
			}
			rc = super.onCreateOptionsMenu(menu);
		}
		
		return rc;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs whenever any subclass instance is destroyed, not only the last screen.
		AppConnect.getInstance(this).close();
		stopBackgroundSound();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_SETTINGS) {
			Intent settingsActivity = new Intent(this, Settings.class);
			startActivity(settingsActivity);
		}
		if (item.getItemId() == MENU_AUTHOR) {
			AppConnect.getInstance(this).showMore(this);	
		}
		if (item.getItemId() == MENU_FEATURED) {
			AppConnect.getInstance(this).showOffers(this);	
		}
		// Every item, matched or not, is reported as handled.
		return true;
	}
}
