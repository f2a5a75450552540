/*
 * Base for the app's Robolectric tests. Before each test it resets process-wide state. Its helpers
 * seed and read the app's preferences through SoundPlayer, run posted main-looper work, build
 * MainActivity with a "Level" extra, and find and tap choice buttons by the character they hold.
 */
package com.norretro.idiom;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Resets the game's process-wide state and gives the host's audio device the background music. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	Context app;

	@Before
	public void resetProcess() {
		app = RuntimeEnvironment.getApplication();
		// Static fields outlive a test within one process, so without this reset, ads turned on
		// ("1") or setup done in one test would carry into the next.
		BaseActivity.adState = "0";
		BaseActivity.initialized = false;
		ApplicationGParams.soundOn = true;
		// The shadow MediaPlayer needs media info for a data source before it can play it. This
		// gives bg_sound a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource(app, Uri.parse("android.resource://com.norretro.idiom/" + R.raw.bg_sound)),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	void savePref(String key, String value) {
		// Uses SoundPlayer's helpers with the app's prefs name, the same pair pref() reads back
		// with.
		new SoundPlayer(app).savePref(ApplicationGParams.prefsName, key, value);
	}

	String pref(String key) {
		return new SoundPlayer(app).getPref(ApplicationGParams.prefsName, key);
	}

	static void idle() {
		// Runs only tasks due now, not delayed ones. Tests that wait on a delay advance the clock
		// with idleFor or idleMainLooper instead.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** How many times a stand-in logged message under tag: the app's calls reaching it. */
	static long logs(String tag, String message) {
		// Counts exact message matches only, so a line such as "setup id ch" is never counted as
		// "initPopAd".
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static ActivityController<MainActivity> gameController(int level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Level", level);
		return Robolectric.buildActivity(MainActivity.class, intent);
	}

	/**
	 * setup runs create, start, resume and visible. The idle afterwards delivers answers posted
	 * during them, such as the points total.
	 */
	static MainActivity openGame(int level) {
		MainActivity game = gameController(level).setup().get();
		idle();
		return game;
	}

	static String answer(MainActivity game) {
		// Reads the static question list at the game's current level, so the result follows
		// whichever question is showing.
		return ((QuestionItem) MainActivity.questions.get(game.level)).getAnswer();
	}

	/** Taps, for each character of word, a shown choice button that holds it. */
	static void spell(MainActivity game, String word) {
		for (char c : word.toCharArray()) {
			choiceHolding(game, c).performClick();
		}
	}

	static Button choiceHolding(MainActivity game, char c) {
		// Looks up buttons c1 to c24 by resource name. isShown skips hidden choices, so a
		// character already used isn't picked again, and the first match wins when a character
		// appears twice.
		for (int i = 1; i <= 24; i++) {
			Button b = game.findViewById(game.getResources().getIdentifier("c" + i, "id", game.getPackageName()));
			if (b.isShown() && b.getText().toString().equals(String.valueOf(c))) {
				return b;
			}
		}
		throw new AssertionError("no choice holds " + c);
	}
}
