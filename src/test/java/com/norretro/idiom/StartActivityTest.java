/*
 * Tests the start screen. It must be the launcher activity, and its start button opens the
 * chooser. Back asks before leaving, and the options menu opens Settings. With ads on, extra menu
 * items reach AppConnect. Ad setup runs once across activities and turns ads on two seconds later,
 * and a pop-up ad appears after some question loads.
 */
package com.norretro.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class StartActivityTest extends GameTestBase {
	@Test
	public void startOpensTheLevelChooser() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		start.findViewById(R.id.start).performClick();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(ChooseActivity.class.getName(), next.getComponent().getClassName());
		// Sets up the chooser from the exact intent that was sent, so it starts from what
		// StartActivity put in it.
		Robolectric.buildActivity(ChooseActivity.class, next).setup();
	}

	@Test
	public void backAsksBeforeExiting() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		AlertDialog ask = pressBack(start);
		assertEquals("退出提示", shadowOf(ask).getTitle().toString());
		// The negative button only closes the dialog, and the activity must not be finishing. The
		// positive button below finishes it.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(ask.isShowing());
		assertFalse(start.isFinishing());

		pressBack(start).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(start.isFinishing());
	}

	private static AlertDialog pressBack(StartActivity start) {
		// Only a key-down event is sent, and the exit dialog is expected from that alone.
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void optionsMenuOpensSettingsAndWithAdsTheServiceOffers() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		RoboMenu menu = new RoboMenu(start);
		// The menu is built by calling onCreateOptionsMenu directly on a fake menu. With adState
		// "0" it holds a single item, which opens Settings.
		start.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		start.onOptionsItemSelected(menu.getItem(0));
		assertEquals(Settings.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

		BaseActivity.adState = "1";
		// A new menu is built after adState turns "1", because the items are chosen when the menu
		// is created. The old menu has no author or featured items.
		menu = new RoboMenu(start);
		start.onCreateOptionsMenu(menu);
		assertEquals("作者软件", menu.findItem(BaseActivity.MENU_AUTHOR).getTitle().toString());
		start.onOptionsItemSelected(menu.findItem(BaseActivity.MENU_AUTHOR));
		start.onOptionsItemSelected(menu.findItem(BaseActivity.MENU_FEATURED));
		// The author item reaches showMore and the featured item reaches showOffers, each exactly
		// once.
		assertEquals(1, logs("AppConnect", "showMore"));
		assertEquals(1, logs("AppConnect", "showOffers"));
	}

	@Test
	public void adsAreSetUpOnceAndTurnOnTwoSecondsLater() {
		Robolectric.setupActivity(StartActivity.class);
		Robolectric.setupActivity(ChooseActivity.class);
		// Two activities lead to one initPopAd call. The base resets BaseActivity.initialized
		// before each test, so the count starts fresh.
		assertEquals(1, logs("AppConnect", "initPopAd"));
		assertEquals("0", BaseActivity.adState);
		// Ads are still off right after setup, and turn on only after 2 s of clock time, when the
		// ad's show is logged once.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals("1", BaseActivity.adState);
		assertEquals(1, logs("MYJYOMan", "show"));

		MainActivity game = openGame(0);
		assertEquals(View.VISIBLE, game.findViewById(R.id.AdLinearLayout).getVisibility());
		// openGame already made load 1, and this loop makes loads 2 to 4 with no pop-up. The fifth
		// load, below, brings the first one.
		for (int load = 2; load <= 4; load++) {
			game.loadNextQuestion();
		}
		assertEquals(0, logs("AppConnect", "showPopAd"));
		game.loadNextQuestion();
		assertEquals(1, logs("AppConnect", "showPopAd"));
	}
}
