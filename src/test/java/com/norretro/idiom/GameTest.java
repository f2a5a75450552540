package com.norretro.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends GameTestBase {
	@Test
	public void solvingAQuestionMovesOnAndEarnsPoints() {
		MainActivity game = openGame(0);
		assertEquals("1/6", text(game, R.id.question_index));
		assertEquals("离开黑暗，投向光明", text(game, R.id.question));
		spell(game, answer(game));
		Dialog result = ShadowDialog.getLatestDialog();
		assertTrue(result instanceof ResultDialog);
		assertEquals("答对了", ((android.widget.TextView) result.findViewById(R.id.title)).getText().toString());
		result.findViewById(R.id.ok).performClick();
		idle();
		assertEquals("2/6", text(game, R.id.question_index));
		assertEquals("10", text(game, R.id.money_count));
		assertEquals("1", pref(ApplicationGParams.levelKey));
		assertEquals("10", pref(ApplicationGParams.pointsKey));
	}
}
