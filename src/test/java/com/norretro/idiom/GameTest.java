/*
 * Drives MainActivity through its game flow: spelling answers with the choice buttons, the result
 * dialog, points from solving and from the help dialog, the picture zoom, the background music in
 * SoundPlayer's MediaPlayer, and the back button. AppConnect answers are posted to the main
 * looper, so the tests call idle() before reading the points view or a dialog. Game state such as
 * the question list and the current level is read straight from MainActivity fields.
 */
package com.norretro.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import tony.game.src.xyy.android.AppConnect;

public class GameTest extends GameTestBase {
	/**
	 * Spells the right answer and expects a ResultDialog titled as correct, whose hint contains
	 * the answer. It then taps OK and idles so that posted work, such as the points answer, runs
	 * before the caller checks anything.
	 */
	private static void solveAndConfirm(MainActivity game) {
		spell(game, answer(game));
		Dialog result = ShadowDialog.getLatestDialog();
		assertTrue(result instanceof ResultDialog);
		assertEquals("答对了", ((TextView) result.findViewById(R.id.title)).getText().toString());
		assertTrue(((TextView) result.findViewById(R.id.game_result_hint)).getText().toString().contains(answer(game)));
		result.findViewById(R.id.ok).performClick();
		idle();
	}

	@Test
	public void solvingAQuestionMovesOnAndEarnsPoints() {
		MainActivity game = openGame(0);
		// The index is shown one-based over six questions, so level 0 reads "1/6" and level 5 is
		// the last one.
		assertEquals("1/6", text(game, R.id.question_index));
		assertEquals("离开黑暗，投向光明", text(game, R.id.question));
		ImageView picture = game.findViewById(R.id.question_pic);
		assertEquals(R.drawable.timu1, shadowOf(picture.getDrawable()).getCreatedFromResId());
		solveAndConfirm(game);
		assertEquals("2/6", text(game, R.id.question_index));
		// A first solve on a fresh save earns 10 points and saves level "1" (the next index) and
		// points "10".
		assertEquals("10", text(game, R.id.money_count));
		assertEquals("1", pref(ApplicationGParams.levelKey));
		assertEquals("10", pref(ApplicationGParams.pointsKey));
	}

	@Test
	public void theLastQuestionSolvedCongratulates() {
		MainActivity game = openGame(5);
		assertFalse(game.findViewById(R.id.question_pic).isClickable());
		solveAndConfirm(game);
		assertEquals("恭喜您，全部题目都通过了！！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void replayingAClearedLevelEarnsNothing() {
		savePref(ApplicationGParams.levelKey, "3");
		MainActivity game = openGame(0);
		solveAndConfirm(game);
		assertEquals("2/6", text(game, R.id.question_index));
		assertEquals("0", text(game, R.id.money_count));
		assertEquals("3", pref(ApplicationGParams.levelKey));
	}

	@Test
	public void answerSlotsGiveCharactersBackAndWrongOrderBlinksRed() throws InterruptedException {
		MainActivity game = openGame(0);
		Button first = game.findViewById(R.id.ans1);
		Button second = game.findViewById(R.id.ans2);
		char c = answer(game).charAt(0);
		Button choice = choiceHolding(game, c);
		// A choice moves its character into the first empty slot and hides itself. Tapping the
		// empty second slot changes nothing. Tapping the filled first slot clears it and shows the
		// same choice again with its character.
		choice.performClick();
		assertEquals(String.valueOf(c), first.getText().toString());
		assertEquals(View.INVISIBLE, choice.getVisibility());
		second.performClick();
		assertEquals(View.INVISIBLE, choice.getVisibility());
		first.performClick();
		assertEquals("", first.getText().toString());
		assertEquals(View.VISIBLE, choice.getVisibility());
		assertEquals(String.valueOf(c), choice.getText().toString());

		// The reversed answer fills every slot in the wrong order. The loop sleeps in real time
		// and idles between checks, allowing up to 250 × 20 ms = 5 s for the blinking to end with
		// the first slot red and no result dialog.
		spell(game, new StringBuilder(answer(game)).reverse().toString());
		for (int wait = 0; wait < 250 && !(game.blinkTicks == 0 && first.getCurrentTextColor() == Color.RED); wait++) {
			Thread.sleep(20);
			idle();
		}
		assertEquals(Color.RED, first.getCurrentTextColor());
		assertEquals(0, game.blinkTicks);
		assertNull(ShadowDialog.getLatestDialog());
	}

	/**
	 * Awards points first and idles so the game sees the new total before help is tapped. Awards
	 * add to the total AppConnect keeps in SharedPreferences, so successive calls add up: 19, then
	 * 19 + 1 = 20.
	 */
	private static AlertDialog askForHelp(MainActivity game, int award, String title) {
		AppConnect.getInstance(game).awardPoints(award, game);
		idle();
		game.findViewById(R.id.help).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void twentyPointsBuyTheAnswerAndFewerOnlyTellSo() {
		MainActivity game = openGame(0);
		// 19 points is one short of the 20 the answer costs. The negative button of the not-enough
		// dialog leaves the points and the question as they were.
		askForHelp(game, 19, "积分不足提示").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("19", text(game, R.id.money_count));
		assertEquals("1/6", text(game, R.id.question_index));

		// At 20 points the exchange dialog appears. Its positive button spends all 20, leaving 0,
		// and then a dialog shows the answer. Confirming that dialog moves to "2/6" and saves
		// level "1" as a solve would.
		askForHelp(game, 1, "积分兑换答案").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("0", text(game, R.id.money_count));
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正确答案是：弃暗投明", shadowOf(shown).getMessage().toString());
		shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("2/6", text(game, R.id.question_index));
		assertEquals("1", pref(ApplicationGParams.levelKey));
	}

	@Test
	public void tappingThePictureZoomsItUntilTapped() {
		MainActivity game = openGame(0);
		game.findViewById(R.id.question_pic).performClick();
		Dialog zoom = ShadowDialog.getLatestDialog();
		assertTrue(zoom instanceof PicDialog && zoom.isShowing());
		ImageView image = zoom.findViewById(R.id.question_pic_dlg);
		assertEquals(R.drawable.timu1, shadowOf(image.getDrawable()).getCreatedFromResId());
		image.performClick();
		assertFalse(zoom.isShowing());
	}

	/**
	 * Reads the private field "sound" by reflection. The tests call this again after each toggle
	 * instead of reusing an earlier player, so the checks hold whether or not a new MediaPlayer
	 * was made.
	 */
	private static MediaPlayer music(MainActivity game) {
		SoundPlayer sound = ReflectionHelpers.getField(game, "sound");
		return sound.player;
	}

	private static boolean playing(MediaPlayer player) {
		return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
	}

	@Test
	public void soundButtonTurnsMusicOffAndOn() {
		ActivityController<MainActivity> controller = gameController(0).setup();
		MainActivity game = controller.get();
		MediaPlayer first = music(game);
		// Music is expected to loop from setup on. The base registers a 1000 ms duration for
		// bg_sound so the shadow player can play it.
		assertTrue(playing(first) && first.isLooping());
		Button button = game.findViewById(R.id.sound);
		button.performClick();
		assertFalse(playing(first));
		assertEquals("off", pref(ApplicationGParams.soundKey));
		assertEquals(R.drawable.sound_off, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		assertTrue(playing(music(game)));
		assertEquals("on", pref(ApplicationGParams.soundKey));
		assertEquals(R.drawable.sound_on, shadowOf(button.getBackground()).getCreatedFromResId());

		// Pausing the activity must stop the music, and resuming must start it again.
		controller.pause();
		assertFalse(playing(music(game)));
		controller.resume();
		assertTrue(playing(music(game)));
	}

	@Test
	public void aOneShotSoundIsReleasedWhenItEnds() {
		List<ShadowMediaPlayer> created = new ArrayList<>();
		// The create listener records every shadow player made. playOnce plays bg_sound, which
		// lasts 1000 ms, so idling 2 s plays past its end and the player is expected released
		// (state END).
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
		new SoundPlayer(app).playOnce(app, R.raw.bg_sound);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ShadowMediaPlayer.State.END, created.get(0).getState());
	}

	@Test
	public void leavingAGameStartedWithSoundOnStopsAllMusic() {
		savePref(ApplicationGParams.soundKey, "on");
		ActivityController<MainActivity> controller = gameController(0).create();
		MediaPlayer fromCreate = music(controller.get());
		// Whatever player exists after pause, and the one made in onCreate, must both be stopped,
		// so no player from an earlier step keeps playing.
		controller.start().resume().pause();
		assertFalse(playing(fromCreate));
		assertFalse(playing(music(controller.get())));
	}

	@Test
	public void backOpensTheLevelChooser() {
		MainActivity game = openGame(0);
		game.findViewById(R.id.back).performClick();
		assertEquals(ChooseActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pointsViewFollowsTheServiceTotal() {
		MainActivity game = openGame(0);
		// The award is posted, so the view still reads "0" until idle() runs the callback and it
		// reads "30".
		AppConnect.getInstance(game).awardPoints(30, game);
		assertEquals("0", text(game, R.id.money_count));
		idle();
		assertEquals("30", text(game, R.id.money_count));
	}
}
