package com.norretro.idiom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	@Test
	public void startOpensTheLevelChooser() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		start.findViewById(R.id.start).performClick();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(ChooseActivity.class.getName(), next.getComponent().getClassName());
		Robolectric.buildActivity(ChooseActivity.class, next).setup();
	}
}
