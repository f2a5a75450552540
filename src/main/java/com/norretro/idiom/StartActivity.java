/*
 * Title screen. The start button opens the level-select screen, and the Back key asks for
 * confirmation in a dialog whose buttons are handled by StartExitListener and StartCancelListener.
 */
package com.norretro.idiom;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class StartActivity extends BaseActivity implements View.OnClickListener {
	///开始游戏按钮
	private Button startButton;

	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.start:
			Intent intent = new Intent();
			intent.setClass(this, ChooseActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);

		startButton = (Button)findViewById(R.id.start);
		startButton.setOnClickListener(this);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setTitle("退出提示")
            .setMessage("确定要退出当前应用吗？")
                    .setPositiveButton("确定",
                            new StartExitListener(this))
                    .setNegativeButton("取消",
                            new StartCancelListener(this)).create().show();
        }
        // Returns false for every key without calling super.onKeyDown, so each key event, Back
        // included, is reported as unhandled.
        return false;
    }
    
}
