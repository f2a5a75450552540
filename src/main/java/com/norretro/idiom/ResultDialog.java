/*
 * Dialog that shows a title, an HTML-formatted hint with an icon on its left, and an OK button
 * whose listener dismisses the dialog and broadcasts the correct-answer action.
 */
package com.norretro.idiom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

public class ResultDialog extends Dialog {

	Context context;
	private TextView title;
	private TextView hint;
	private Button okButton;

	public ResultDialog(Context context) {
		super(context, R.style.Theme_dialog);
		// The layout is set before bindViews looks up its views.
		setContentView(R.layout.mydialog);
		this.context = context;
		bindViews();
	}

	public void bindViews() {
		title = (TextView) findViewById(R.id.title);
		hint = (TextView) findViewById(R.id.game_result_hint);
		okButton = (Button) findViewById(R.id.ok);
		okButton.setOnClickListener(new ResultDialogOkListener(this));
	}

	public void setContent(String title, String hint, int icon) {
		this.title.setText(title);
		this.hint.setText(Html.fromHtml(hint));
		// 左边小图标
		Drawable drawable = context.getResources().getDrawable(icon);
		// setCompoundDrawables draws nothing without bounds, so the bounds are set to the
		// drawable's minimum size first.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		this.hint.setCompoundDrawables(drawable, null, null, null);
	}
}
