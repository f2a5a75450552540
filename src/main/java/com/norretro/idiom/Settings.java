/*
 * Settings screen with the game description, the point total, and buttons for offers, daily
 * check-in and feedback. Point totals arrive through the AppConnect callbacks, which store text in
 * statusMessage and post SettingsTextUpdater on handler to update the view. checkIn compares the
 * saved last check-in date with today's and yesterday's date strings, awards points for the
 * streak, and saves the new date and streak count.
 */
package com.norretro.idiom;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import tony.game.src.xyy.android.AppConnect;
import tony.game.src.xyy.android.UpdatePointsNotifier;

public class Settings extends Activity implements View.OnClickListener,
	UpdatePointsNotifier
{
	///显示目前积分的面板
	TextView currentPointsView;
	///说明文档的面板
	private TextView readmeView;
	///赚积分按钮
	private Button earnPointsButton;
	///签到按钮
	private Button checkInButton;
	private SoundPlayer prefs;
	private ImageView decorImage;
	
	///显示目前积分的文字
	private String pointsLabel = "目前的积分";
	
	final Handler handler = new Handler(); 
	final Runnable refreshRunnable = new SettingsTextUpdater(this);

	///反馈按钮
	private Button feedbackButton;
	/**
	 * Written by the AppConnect callbacks and read by SettingsTextUpdater when it runs on handler.
	 */
	String statusMessage;
	
	public void checkIn() {
        String lastCheckinDate = prefs.getPref(ApplicationGParams.prefsName,
        		ApplicationGParams.checkInDateKey);
        String checkInTimes = prefs.getPref(ApplicationGParams.prefsName,
        		ApplicationGParams.checkInTimesKey);
		String dateStr = prefs.getDateDaysAgo(0);
		// The same date string as today means the player already checked in, and nothing is
		// awarded or saved.
		if (dateStr.compareToIgnoreCase(lastCheckinDate) == 0) {
			String message = "您今天已经签到了，不能重复签到";
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		}
		else {
			if (lastCheckinDate == "") {
		        String message = "您连续1天签到，奖励积分10分";
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                AppConnect.getInstance(this).awardPoints(10, this);
            	prefs.savePref(ApplicationGParams.prefsName,
            			ApplicationGParams.checkInDateKey, dateStr);
            	prefs.savePref(ApplicationGParams.prefsName,
            			ApplicationGParams.checkInTimesKey, "1" );
			}
			else {
				// The streak continues only if the last check-in was yesterday. Any other earlier
				// date restarts it at 1 with 10 points.
				String yesterdayStr = prefs.getDateDaysAgo(1);
				
				if (yesterdayStr.compareToIgnoreCase(lastCheckinDate) == 0) {
					// parseInt throws NumberFormatException if the stored count is not numeric.
					int checkIn = Integer.parseInt(checkInTimes);
					checkIn += 1;
					// Ten points per streak day, capped at 100: a 3-day streak gives 30, a 12-day
					// streak gives 120, capped to 100.
					int points = checkIn * 10;
					if (points > 100)
						points = 100;
					AppConnect.getInstance(this).awardPoints(points, this);
					String message = "您连续" + checkIn + "天签到，奖励积分" + points + "分";
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    
                	// Saving today's date sends a second tap on the same day to the
                	// already-checked-in branch.
                	prefs.savePref(ApplicationGParams.prefsName,
                			ApplicationGParams.checkInDateKey, dateStr);
                	prefs.savePref(ApplicationGParams.prefsName,
                			ApplicationGParams.checkInTimesKey, String.valueOf(checkIn));
					
				}
				else {
					String message = "您连续1天签到，奖励积分10分";
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    AppConnect.getInstance(this).awardPoints(10, this);
                	prefs.savePref(ApplicationGParams.prefsName,
                			ApplicationGParams.checkInDateKey, dateStr);
                	prefs.savePref(ApplicationGParams.prefsName,
                			ApplicationGParams.checkInTimesKey, "1" );
				}
			}
		}
		
        // Asks for a fresh total, which arrives in getUpdatePoints and refreshes the label.
        AppConnect.getInstance(this).getPoints(this);
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		statusMessage = pointsLabel + ": " + pointTotal;
		handler.post(refreshRunnable);
		Log.v("--->", statusMessage);
	}

	/**
	 * The error text replaces the points label.
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
		statusMessage = error;
		Log.v("--->", error);
		handler.post(refreshRunnable);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.earn_points:
			AppConnect.getInstance(this).showOffers(this);
			break;
		case R.id.check_in_btn:
			///检查是否已经签到过
			checkIn();
			break;
		case R.id.feedback_btn:
	        AppConnect.getInstance(this).showFeedback(this);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_settings);

		earnPointsButton = (Button)findViewById(R.id.earn_points);
		earnPointsButton.setOnClickListener(this);
		
		currentPointsView = (TextView)findViewById(R.id.current_points);
		readmeView = (TextView)findViewById(R.id.readme);
        String readmeText = "中华成语千千万，以图画的形式来表述，你能想出来对应的是哪个成语吗？疯狂填成语，全新的精美的游戏界面，新颖的玩法，可爱的卡通图片考验你的想象力，考验你的语文功底。玩游戏的同时学习中华文化及历史文化。既可以愉悦心情,又可以训练思维,绝对是老少皆宜的文字游戏佳品!";
        readmeView.setText(Html.fromHtml(readmeText));
        
        checkInButton = (Button)findViewById(R.id.check_in_btn);
        checkInButton.setOnClickListener(this);

        feedbackButton = (Button)findViewById(R.id.feedback_btn);
        feedbackButton.setOnClickListener(this);

        prefs = new SoundPlayer(this);
        
        String pts_value = prefs.getPref(ApplicationGParams.prefsName,
        		ApplicationGParams.pointsKey);
        int points = Integer.parseInt(pts_value);

		// Placeholder label until SettingsPointsRunnable or a callback fills in the total.
		currentPointsView.setText(pointsLabel + ": " + "获取中");
        // SettingsPointsRunnable runs on handler one second after creation.
        handler.postDelayed(new SettingsPointsRunnable(this), 1000);

        // When adState is "0", the offers and feedback buttons are hidden but still take up their
        // space.
        if (BaseActivity.adState.compareTo("0") == 0) {
        	earnPointsButton.setVisibility(View.INVISIBLE);
        	feedbackButton.setVisibility(View.INVISIBLE);
        }
	}
}
