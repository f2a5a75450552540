/*
 * Tests the Settings screen. The readme and a placeholder points line appear at once, and the
 * total arrives a second later. The earn-points and feedback buttons stay hidden unless adState is
 * "1", and then reach AppConnect. Check-in pays for a streak once per day, based on a saved last
 * date and count.
 */
package com.norretro.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends GameTestBase {
	@Test
	public void showsTheReadMeAndThePointsTotalASecondLater() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		assertTrue(text(settings, R.id.readme).startsWith("中华成语千千万"));
		assertEquals("目前的积分: 获取中", text(settings, R.id.current_points));
		assertEquals(View.INVISIBLE, settings.findViewById(R.id.earn_points).getVisibility());
		assertEquals(View.INVISIBLE, settings.findViewById(R.id.feedback_btn).getVisibility());
		// Advances the main looper by 1 s of clock time, so the delayed points request and its
		// posted answer both run.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("目前的积分: 0", text(settings, R.id.current_points));
	}

	@Test
	public void withAdsOnEarnPointsAndFeedbackOpenTheService() {
		BaseActivity.adState = "1";
		Settings settings = Robolectric.setupActivity(Settings.class);
		settings.findViewById(R.id.earn_points).performClick();
		settings.findViewById(R.id.feedback_btn).performClick();
		// AppConnect as shown only logs these calls, so they are counted from log lines.
		assertEquals(1, logs("AppConnect", "showOffers"));
		assertEquals(1, logs("AppConnect", "showFeedback"));
	}

	/**
	 * The toast comes at once, but the award is posted, so idle() must run before the points line
	 * shows the new total.
	 */
	private void checkIn(Settings settings, String toast, String total) {
		settings.findViewById(R.id.check_in_btn).performClick();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		idle();
		assertEquals("目前的积分: " + total, text(settings, R.id.current_points));
	}

	private void lastCheckIn(int daysAgo, String times) {
		// Saves the date as ISO text, which is the form LocalDate.toString gives.
		savePref(ApplicationGParams.checkInDateKey, LocalDate.now().minusDays(daysAgo).toString());
		savePref(ApplicationGParams.checkInTimesKey, times);
	}

	@Test
	public void checkInRewardsTheStreakOncePerDay() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		// Worked through: with no history the streak is 1, worth 10. A second check-in the same
		// day is refused and the total stays 10. Yesterday with 2 makes a streak of 3, worth 30,
		// total 40.
		checkIn(settings, "您连续1天签到，奖励积分10分", "10");
		checkIn(settings, "您今天已经签到了，不能重复签到", "10");
		lastCheckIn(1, "2");
		checkIn(settings, "您连续3天签到，奖励积分30分", "40");
		assertEquals("3", pref(ApplicationGParams.checkInTimesKey));
		lastCheckIn(1, "10");
		// A streak of 11 pays 100, not 110, so the reward stops growing before 11 days. The total
		// reaches 140.
		checkIn(settings, "您连续11天签到，奖励积分100分", "140");
		lastCheckIn(2, "5");
		// A gap of two days resets the streak to 1, worth 10, for a total of 150, and the saved
		// count goes back to "1".
		checkIn(settings, "您连续1天签到，奖励积分10分", "150");
		assertEquals("1", pref(ApplicationGParams.checkInTimesKey));
	}
}
