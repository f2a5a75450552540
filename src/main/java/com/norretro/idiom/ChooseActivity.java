/*
 * Level-select screen. onCreate parses the saved level preference into
 * ApplicationGParams.unlockedLevel and shows a check-in reminder toast. onResume rebuilds the grid
 * of maxLevels cells every time the screen comes back, so a level cleared in the puzzle screen
 * shows as unlocked on return. Taps are passed to ChooseItemClickListener.
 */
package com.norretro.idiom;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);
		SoundPlayer prefs = new SoundPlayer(this);
		String lvl = prefs.getPref(ApplicationGParams.prefsName, ApplicationGParams.levelKey);
		
		// parseInt throws NumberFormatException if the stored level is empty or not a number, so
		// the preference must always hold digits.
		int count = Integer.parseInt(lvl);
		ApplicationGParams.unlockedLevel = count;
        
        String message = "友情提示：签到有积分送，别忘记去设置那里签到咯 :)";
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onResume() {
		GridView gridview = (GridView) findViewById(R.id.gridview);
		List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
		for (int i=0; i<ApplicationGParams.maxLevels; i++) {
			Map<String,Object> map = new HashMap<String,Object>();
			
			// Cells 0 through unlockedLevel are open: with unlockedLevel 0 only cell 0 ("NO.1") is
			// open, and with 3 cells 0–3 ("NO.1"–"NO.4") are open.
			if (i <= ApplicationGParams.unlockedLevel) 
				map.put("ItemImage", R.drawable.unlock);
			else
				map.put("ItemImage", R.drawable.lock);

			map.put("ItemText", "NO." + String.valueOf(i + 1));
			data_list.add(map);
		}
		
		//生成适配器的imageItem ，数据+布局一一对应
		SimpleAdapter sim_adapter = new SimpleAdapter(this, data_list,
				R.layout.guanka_item,
				new String[]{"ItemImage","ItemText"},
				new int[]{R.id.ItemImage, R.id.ItemText});
		gridview.setAdapter(sim_adapter);
		gridview.setOnItemClickListener(new ChooseItemClickListener(this));
		
		
		super.onResume();
	}

}
