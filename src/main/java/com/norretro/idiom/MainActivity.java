/*
 * Runs one puzzle: the question text and optional picture come from the list parsed from
 * "level0.xml", and the four answer characters are scattered among 24 choice buttons padded with
 * random filler characters. onCreate wires the views, takes the question index from the intent
 * extra "Level", loads the questions and shows that one. A tapped choice moves into the first
 * empty answer slot, and once all four slots are full checkAnswer compares them with the answer.
 * Point totals come from preferences and from AppConnect callbacks posted to the UI thread through
 * a Handler. The receiver registered in onResume is unregistered in onPause.
 */
package com.norretro.idiom;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import tony.game.src.xyy.android.AppConnect;
import tony.game.src.xyy.android.UpdatePointsNotifier;

public class MainActivity extends BaseActivity implements View.OnClickListener,
	UpdatePointsNotifier
{
	Button              soundButton;
	TextView            moneyView;

	/**
	 * Slot order here is reading order: checkAnswer joins slots 0 to 3.
	 */
	private int[] answerButtonIds = {
		R.id.ans1,
		R.id.ans2,
		R.id.ans3,
		R.id.ans4,
	};

	/**
	 * For each answer slot, the index into choiceButtons of the button whose character it holds,
	 * or -1 when the slot is empty. It lets a cleared slot re-show the right choice button.
	 */
	private int answerChoiceIndex[];
	private Button answerButtons[];

	private int choiceButtonIds[] = {
		R.id.c1,  R.id.c2,  R.id.c3,  R.id.c4,  R.id.c5,  R.id.c6,
		R.id.c7,  R.id.c8,  R.id.c9,  R.id.c10, R.id.c11, R.id.c12,
		R.id.c13, R.id.c14, R.id.c15, R.id.c16, R.id.c17, R.id.c18,
		R.id.c19, R.id.c20, R.id.c21, R.id.c22, R.id.c23, R.id.c24
	};
	private Button choiceButtons[];

	public static List questions;
	private TextView questionView;

	private ImageView questionPicView;
	private ImageView helpView;
	private TextView questionIndexView;
	private ImageView backButton;
	/**
	 * Zero-based index into questions; shown to the player as level + 1.
	 */
	int level = 0;
	int picResId = 0;
	private int totalQuestions = 0;
	
	boolean blinkRed = false;
	int blinkTicks = 0;
	public native String h();

	static {
		// Runs when the class is initialized, so a missing "render" library makes the activity
		// class fail to load with UnsatisfiedLinkError.
		System.loadLibrary("render");
	}

	/**
	 * Acts only when level is above unlockedLevel, so replaying a cleared level gives nothing.
	 * Local points grow by 10 only when addLocalPoints is true; the AppConnect award is 10 either
	 * way.
	 */
	void onLevelCleared(boolean addLocalPoints) {
		if (ApplicationGParams.unlockedLevel < level) {
			int points_get = 0;
			if (addLocalPoints) {
				points_get = 10;
			}
			this.points += points_get;
			AppConnect.getInstance(this).awardPoints(10, this);
			// Points and level are written to preferences so that initViews and ChooseActivity
			// read the new values after a restart.
			prefs.savePref(ApplicationGParams.prefsName, 
					ApplicationGParams.pointsKey, String.valueOf(this.points));
			moneyView.setText("" + this.points);
			ApplicationGParams.currentLevel = level;
			ApplicationGParams.unlockedLevel = level;
        	prefs.savePref(ApplicationGParams.prefsName, 
        			ApplicationGParams.levelKey, String.valueOf(ApplicationGParams.unlockedLevel));
		}
	}

	/**
	 * A new Random is made per call; range must be positive or nextInt throws
	 * IllegalArgumentException.
	 */
	public static int randomInt(int range) {
		return new Random().nextInt(range);
	}

	/**
	 * Builds a random permutation of 0..range-1 by rejection: each draw already taken is thrown
	 * away and drawn again. For range 3 one result is [2,0,1]. The last slot of 24 needs about 24
	 * draws on average, and range 0 returns an empty array.
	 */
	private int[] randomDistinctIndices(int range) {
		int indices[] = new int[range];
		boolean conflict = false;
		int cur_idx = 0;
		
		while (cur_idx < range) {
			int new_idx = randomInt(range);
			conflict = false;
			for (int i=0; i < cur_idx; i++) {
				if (indices[i] == new_idx) {
					conflict = true;
					break;
				}
			}
			
			if (conflict == false) {
				indices[cur_idx] = new_idx;
				cur_idx++;
			}
		}
		
		return indices;
	}

	private void initViews() {
		answerChoiceIndex = new int[answerButtonIds.length];
		for (int i=0; i<answerButtonIds.length; i++) {
			answerChoiceIndex[i] = -1;
		}

		answerButtons = new Button[answerButtonIds.length];
		for (int i=0; i<answerButtonIds.length; i++) {
			answerButtons[i] = (Button)findViewById(answerButtonIds[i]);
			answerButtons[i].setOnClickListener(this);
		}

		choiceButtons = new Button[choiceButtonIds.length];
		for (int i=0; i<choiceButtonIds.length; i++) {
			choiceButtons[i] = (Button)findViewById(choiceButtonIds[i]);
			choiceButtons[i].setOnClickListener(this);
		}

		// Stored in a static field that loadQuestions reads, so initViews must run before
		// loadQuestions.
		questionLoader = new QuestionXmlParser(this);

		questionView = (TextView)findViewById(R.id.question);
		questionPicView = (ImageView)findViewById(R.id.question_pic);
		helpView = (ImageView)findViewById(R.id.help);
		moneyView = (TextView)findViewById(R.id.money_count);
		questionIndexView = (TextView)findViewById(R.id.question_index);
		backButton = (ImageView)findViewById(R.id.back);
		backButton.setOnClickListener(this);
        this.prefs = new SoundPlayer(this);
		// The picture and help views are looked up above first, since the listeners are attached
		// to them.
		bindImageListeners();
		resetAnswerColors();
        String levelString = prefs.getPref(ApplicationGParams.prefsName, 
        		ApplicationGParams.levelKey);
		// Like the points value below, this throws NumberFormatException if the stored preference
		// is not numeric.
		ApplicationGParams.unlockedLevel = Integer.parseInt(levelString);
        String pts_value = prefs.getPref(ApplicationGParams.prefsName, 
        		ApplicationGParams.pointsKey);
        this.points = Integer.parseInt(pts_value);
        moneyView.setText("" + this.points);
        initSoundButton();
	}

	/**
	 * A stored sound value of "0" or "on", in any case, means sound on and starts the music. Any
	 * other value shows the off icon, stops the music and clears ApplicationGParams.soundOn.
	 */
	private void initSoundButton()
	{
		soundButton = (Button)findViewById(R.id.sound);
		String soundValue = prefs.getPref(ApplicationGParams.prefsName, 
    			ApplicationGParams.soundKey);
        if (soundValue.compareToIgnoreCase("0") == 0) {
        	soundButton.setBackgroundResource(R.drawable.sound_on);
        	ApplicationGParams.soundOn = true;
        	playBackgroundSound();
        }
        else {
        	if (soundValue.compareToIgnoreCase("on") == 0) {
            	soundButton.setBackgroundResource(R.drawable.sound_on);
        		ApplicationGParams.soundOn = true;
        		playBackgroundSound();
        	}
        	else {
        		soundButton.setBackgroundResource(R.drawable.sound_off);
        		stopBackgroundSound();
        		ApplicationGParams.soundOn = false;
            }
        }
        soundButton.setOnClickListener(new SoundToggleListener(this));
	}

	private void bindImageListeners() {
		questionPicView.setOnClickListener(new ShowPicDialogListener(this));
		helpView.setOnClickListener(new ExchangeClickListener(this));
	}

	/**
	 * Does nothing until all four slots hold a character. Then it joins the slot texts in order,
	 * so slots "A","B","C","D" give "ABCD", and compares the result with answer exactly. A match
	 * opens a ResultDialog; a mismatch starts the blink.
	 */
	private void checkAnswer() {
		if (answerChoiceIndex[0] == -1 ||
			answerChoiceIndex[1] == -1 ||
			answerChoiceIndex[2] == -1 ||
			answerChoiceIndex[3] == -1) {
			return;
		}
		
		String userAnswer = "";

		userAnswer += answerButtons[0].getText();
		userAnswer += answerButtons[1].getText();
		userAnswer += answerButtons[2].getText();
		userAnswer += answerButtons[3].getText();

		if (userAnswer.equals(answer)) {
			ResultDialog ad = new ResultDialog(this);
			String title = "答对了";
			String content = "正确答案是：" + "<br>" + answer;
			ad.setContent(title, content, R.drawable.ok1);
			ad.show();
		}
		else {
			///错的闪烁
			blinkWrongAnswer();
		}
	}

	/**
	 * A new Timer runs ColorBlinkTask 1 ms from now and then every 300 ms on the timer's own
	 * background thread. The timer itself is passed to the task along with the four answer
	 * buttons.
	 */
	private void blinkWrongAnswer() {
		Button ans1 = (Button)findViewById(R.id.ans1);
		Button ans2 = (Button)findViewById(R.id.ans2);
		Button ans3 = (Button)findViewById(R.id.ans3);
		Button ans4 = (Button)findViewById(R.id.ans4);
        Timer mTimer = new Timer();
        TimerTask mTask = new ColorBlinkTask(this, mTimer, ans1, ans2, ans3, ans4);             
        mTimer.schedule(mTask, 1, 300);
	}

	/**
	 * Empties the answer slots, shuffles the 24 button positions, and puts the first four answer
	 * characters on the first four shuffled positions. Decoys fill the other 20. answer must have
	 * at least four characters, or the indexing below throws ArrayIndexOutOfBoundsException.
	 */
	private void fillChoiceLetters() {
		int fillerCharsLength = ApplicationGParams.fillerChars.length();
		
		for (int i=0; i<answerButtons.length; i++) {
			answerButtons[i].setText("");
		}

		int indices[] = randomDistinctIndices(choiceButtons.length);
		
		char answerSlice[] = answer.toCharArray();
		
		choiceButtons[indices[0]].setText(String.valueOf(answerSlice[0]));
		choiceButtons[indices[1]].setText(String.valueOf(answerSlice[1]));
		choiceButtons[indices[2]].setText(String.valueOf(answerSlice[2]));
		choiceButtons[indices[3]].setText(String.valueOf(answerSlice[3]));
		
		char fillerCharArray[] = ApplicationGParams.fillerChars.toCharArray();

		for (int i=4; i<choiceButtons.length; i++) {
			char filler = fillerCharArray[randomInt(fillerCharsLength) ];
			boolean sameChar = false;
			for (int j=0; j< choiceButtons.length; j++) {
				if (choiceButtons[j].getText().toString().indexOf(String.valueOf(filler)) != -1) {
					sameChar = true;
					break;
				}
			}

			// A character already on a button is drawn again.
			if (sameChar) {
				// The loop's i++ cancels this decrement, so the same slot is retried with a fresh
				// draw.
				i--;
				continue;
			}

			// indices maps slot i to a random button, so the answer characters are not grouped
			// together on screen.
			choiceButtons[indices[i]].setText(String.valueOf(filler));
		}
	}

	final void loadNextQuestion() {
		///每通过五个问题，就用插屏吸引下用户吧……
		attemptCount += 1;
		// The popup ad shows on the 5th, 10th, 15th… call, counting the first question shown from
		// onCreate.
		if (attemptCount % 5 == 0) {
			showPopupAd();
		}

		AppConnect.getInstance(this).getPoints(this);
		// Past the last question nothing is loaded. With 10 questions, level 10 only shows the
		// toast. When loading failed, totalQuestions is 0 and this branch keeps questions.get from
		// being reached.
		if (level + 1 > totalQuestions) {
			String beginMessage = "恭喜您，全部题目都通过了！！";
			Toast.makeText(this, beginMessage, Toast.LENGTH_LONG).show();
		}
		else {
			questionIndexView.setText((level + 1) + "/" + totalQuestions);
			// Re-shows choice buttons hidden by earlier taps and resets every slot mapping to -1
			// before fillChoiceLetters relabels the buttons.
			for (int i=0; i<answerButtons.length; i++) {
				///clear answer Button
				answerButtons[i].setText("");

				///recover choice Button
				int idx = answerChoiceIndex[i];
				if (idx != -1) {
					choiceButtons[idx].setVisibility(View.VISIBLE);
					answerChoiceIndex[i] = -1;
				}
			}

			// getPic supplies the text shown in questionView, while getQuestion below supplies the
			// drawable name of the picture.
			String pic = ((QuestionItem)MainActivity.questions.get(level)).getPic();
			answer = ((QuestionItem)MainActivity.questions.get(level)).getAnswer();
			questionView.setText(pic);
				
			String qImageUrl = ((QuestionItem)MainActivity.questions.get(level)).getQuestion();

			// A non-empty name is looked up as a drawable in this package; getIdentifier returns 0
			// when no such drawable exists.
			if (qImageUrl.length() != 0) {
				String packageName = getPackageName();
				questionPicView.setClickable(true);
				picResId = getApplicationContext().getResources().getIdentifier(qImageUrl, "drawable", packageName);
				questionPicView.setImageResource(picResId);
			}
			else {
				// Resource 0 clears the picture, and the view is made unclickable so the picture
				// dialog cannot open without an image.
				questionPicView.setImageResource(0);
				questionPicView.setClickable(false);
			}
			// Must come after answer is assigned above, because it lays out answer's characters.
			fillChoiceLetters(); 
		}
	}

	/**
	 * Sets all four answer slots to black text; called from initViews.
	 */
	final void resetAnswerColors() {
		Button ans1 = (Button)findViewById(R.id.ans1);
		Button ans2 = (Button)findViewById(R.id.ans2);
		Button ans3 = (Button)findViewById(R.id.ans3);
		Button ans4 = (Button)findViewById(R.id.ans4);
		ans1.setTextColor(Color.BLACK);
		ans2.setTextColor(Color.BLACK);
		ans3.setTextColor(Color.BLACK);
		ans4.setTextColor(Color.BLACK);
	}

	/**
	 * On a null result only the toast is shown and totalQuestions stays 0, which sends
	 * loadNextQuestion to its all-done branch.
	 */
	public void loadQuestions()
	{
		questions = questionLoader.loadQuestions("level0.xml");
		if (questions == null) {
            String message = "题目加载失败，请向作者提意见";
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		}
		else 
			totalQuestions = questions.size();
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();

		switch (viewId)
		{
		// Opens the level-select screen on top without finishing this activity.
		case R.id.back:
			Intent intent = new Intent();
			intent.setClass(this, ChooseActivity.class);
			startActivity(intent);
			return;
		default:
			break;
		}

		// Tapping a filled slot sends its character back to the choice button recorded for it and
		// empties the slot. Taps on an empty slot fall through the loops and do nothing.
		for (int i=0; i<answerButtonIds.length; i++) {
			if (viewId == answerButtonIds[i]) {
				if (answerButtons[i].getText().length() == 0)
					continue;

				choiceButtons[answerChoiceIndex[i]].setText(answerButtons[i].getText());
				choiceButtons[answerChoiceIndex[i]].setVisibility(View.VISIBLE);
				answerButtons[i].setText("");
				answerChoiceIndex[i] = -1;
				return;
			}
		}

		/* now a choice has been pressed */
		for (int i=0; i<choiceButtonIds.length; i++) {
			// The character goes into the first empty slot from the left. With slots [5,-1,-1,-1],
			// tapping choice 9 gives [5,9,-1,-1] and hides button 9. When all four slots are full
			// the tap is ignored.
			if (viewId == choiceButtonIds[i]) {
				for (int j=0; j<answerChoiceIndex.length; j++) {
					if (answerChoiceIndex[j] == -1) {
						/* this's an array, only place choiceid here for later recover */
						answerChoiceIndex[j] = i;

						answerButtons[j].setText(choiceButtons[i].getText());
						choiceButtons[i].setVisibility(View.INVISIBLE);

						checkAnswer();
						return;
					}
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews();

		Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // The intent must carry extras: getExtras returns null when there are none, and this line
        // would then throw.
        level = bundle.getInt("Level");
        ApplicationGParams.currentLevel = level;
		
		loadQuestions();
		loadNextQuestion();
		AppConnect.getInstance(this).getPoints(this);
		
		showBannerAd(R.id.AdLinearLayout);
	}

	/**
	 * Created on the UI thread with the activity, so runnables posted to it run there.
	 */
	final Handler handler = new Handler(); 
	final Runnable pointsRunnable = new ScoreUpdater(this);

    /**
     * Receives broadcasts with ApplicationGParams.answerCorrectAction once registerPointsReceiver
     * has run.
     */
    private BroadcastReceiver updateReceiver = new AnswerReceiver(this);

    public void registerPointsReceiver() {
		/*
         * 注册广播接收器AnswerReceiver，该广播接收器用于接收消息 
         */
        IntentFilter filter = new IntentFilter();
        filter.addAction(ApplicationGParams.answerCorrectAction);
        registerReceiver(updateReceiver, filter); 
    }
 
    SoundPlayer prefs;
	/**
	 * Local point total, loaded from preferences and replaced by totals that AppConnect reports.
	 */
	int points;
	
	public static QuestionXmlParser questionLoader;
	private String answer;
	private int attemptCount = 0;

	/**
	 * Reveals answer; the confirm button is handled by NextLevelDialogListener.
	 */
	public void showAnswerDialog()
	{
		AlertDialog ad = new AlertDialog.Builder(this)
		.setTitle("提示")
		.setPositiveButton("确定", new NextLevelDialogListener(this))
		.create();//创建ALert Dialog事件
		ad.setMessage("正确答案是：" + answer);
		ad.show();//显示ALert Dialog事件
	}

	/**
	 * Views are updated only when the total changes, for example 30 to 40, and the update goes
	 * through handler so ScoreUpdater runs on the UI thread.
	 */
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		if (points != pointTotal) {
			points = pointTotal;
			handler.post(pointsRunnable);
		}
	}

	/**
	 * Failures are ignored; points keeps its last value.
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
		
	}

	/**
	 * Registers the receiver on every resume; onPause unregisters it, keeping the pair balanced.
	 */
	@Override
	protected void onResume() {
		super.onResume();
        registerPointsReceiver();
        String soundValue = prefs.getPref(ApplicationGParams.prefsName, 
    			ApplicationGParams.soundKey);
        // "0" or "on" restarts the sound that onPause stopped, as initSoundButton reads them.
        if (soundValue.compareToIgnoreCase("0") == 0 || soundValue.compareToIgnoreCase("on") == 0) {
        	soundButton.setBackgroundResource(R.drawable.sound_on);
        	ApplicationGParams.soundOn = true;
        	playBackgroundSound();
        }
	}

    @Override 
    protected void onPause() { 
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on onResume having registered it.
        this.unregisterReceiver(updateReceiver);
        stopBackgroundSound();
        super.onPause();
    }
}
