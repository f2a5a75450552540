/*
 * Handles taps in the level list. A position up to unlockedLevel opens MainActivity with that
 * position as the Level extra, except positions 100 and up, which show a not-yet-available notice
 * instead; locked positions get a short toast.
 */
package com.norretro.idiom;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ChooseItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseActivity activity;

    ChooseItemClickListener(final ChooseActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // With unlockedLevel 3, positions 0 to 3 pass and 4 is locked.
        if (position < ApplicationGParams.unlockedLevel + 1) {
            if (position >= 100) {
                Toast toast = Toast.makeText(activity, "题目还没搜集完，敬请期待下一个版本！您也可以在设置菜单->作者软件，找寻您喜欢的软件，谢谢！", Toast.LENGTH_LONG);
                toast.show();
            } else {
                Intent mainGameActivity = new Intent(activity, MainActivity.class);
                mainGameActivity.putExtra("Level", position);
                activity.startActivity(mainGameActivity);
            }
        } else {
            Toast toast = Toast.makeText(activity, "关卡尚未开启", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
