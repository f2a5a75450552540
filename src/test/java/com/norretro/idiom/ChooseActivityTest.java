/*
 * Checks the level chooser grid, which is opened with a saved level in the preferences. It should
 * show 200 numbered cells, open up to the saved level and locked after it. A tap either starts
 * MainActivity with the tapped level or shows a toast instead.
 */
package com.norretro.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChooseActivityTest extends GameTestBase {
	/**
	 * The level has to be saved before setupActivity, because the tests check the cells' lock
	 * images right after setup.
	 */
	private ChooseActivity openChooser(String savedLevel) {
		savePref(ApplicationGParams.levelKey, savedLevel);
		return Robolectric.setupActivity(ChooseActivity.class);
	}

	private static void tapCell(ChooseActivity chooser, int position) {
		GridView grid = chooser.findViewById(R.id.gridview);
		// Passes the position as the row id too, and gives no view, so the listener gets null for
		// its view argument.
		grid.performItemClick(null, position, position);
	}

	@Test
	public void cellsUpToTheSavedLevelAreOpenAndOpenTheGame() {
		ChooseActivity chooser = openChooser("3");
		assertEquals("友情提示：签到有积分送，别忘记去设置那里签到咯 :)", ShadowToast.getTextOfLatestToast());
		GridView grid = chooser.findViewById(R.id.gridview);
		assertEquals(200, grid.getAdapter().getCount());
		Map<?, ?> first = (Map<?, ?>) grid.getAdapter().getItem(0);
		// With saved level "3", cells 0 to 3 are expected open and cell 4 is the first locked one,
		// so the saved value counts as a reachable index.
		Map<?, ?> lastOpen = (Map<?, ?>) grid.getAdapter().getItem(3);
		Map<?, ?> firstLocked = (Map<?, ?>) grid.getAdapter().getItem(4);
		assertEquals("NO.1", first.get("ItemText"));
		assertEquals("NO.200", ((Map<?, ?>) grid.getAdapter().getItem(199)).get("ItemText"));
		assertEquals(R.drawable.unlock, lastOpen.get("ItemImage"));
		assertEquals(R.drawable.lock, firstLocked.get("ItemImage"));

		tapCell(chooser, 3);
		Intent game = shadowOf(chooser).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
		// The extra carries the zero-based cell position, 3, not the number on the "NO.4" label.
		assertEquals(3, game.getIntExtra("Level", -1));
	}

	@Test
	public void lockedCellsAndCellsFromOneHundredOnOpenNoGame() {
		// Saved level 150 opens everything up to index 150, so cell 151 gives the locked toast.
		// Cell 100 is open but still gives the not-yet-collected toast, so cells from index 100 on
		// never start a game.
		ChooseActivity chooser = openChooser("150");
		tapCell(chooser, 151);
		assertEquals("关卡尚未开启", ShadowToast.getTextOfLatestToast());
		tapCell(chooser, 100);
		assertEquals("题目还没搜集完，敬请期待下一个版本！您也可以在设置菜单->作者软件，找寻您喜欢的软件，谢谢！",
				ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(chooser).getNextStartedActivity());
	}
}
