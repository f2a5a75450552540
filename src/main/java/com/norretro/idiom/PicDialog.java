/*
 * Dialog that shows one image scaled to fit inside its view, and closes when the image is tapped.
 */
package com.norretro.idiom;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

public class PicDialog extends Dialog {
	private Context context;
	private ImageView imageView;
	private int imageResId;
	
	public PicDialog(Context context) {
		super(context, R.style.Theme_dialog);
		// The content view is set before initViews, because findViewById there needs the layout in
		// place.
		setContentView(R.layout.question_pic);
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		// Stays 0 until setImage stores a resource id.
		imageResId = 0;
		imageView = (ImageView)findViewById(R.id.question_pic_dlg);
		imageView.setOnClickListener(new PicDialogDismissListener(this));
	}
	
	public void setImage(int resId) {
		imageResId = resId;
		imageView.setImageResource(resId);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}
}
