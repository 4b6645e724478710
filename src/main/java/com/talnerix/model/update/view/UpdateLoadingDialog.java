/*
 * Builds a centered loading dialog from a custom style and layout, with a frame animation on an
 * image and an optional message line. create() stores each new dialog in a static field, and both
 * the focus callback and setMessage act on that stored dialog rather than on the receiver, so they
 * see whichever dialog was created last.
 */
package com.talnerix.model.update.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnerix.mtoken.R;

public class UpdateLoadingDialog extends Dialog {
	
	private Context context = null;
	/**
	 * Holds the dialog most recently built by create(); it is null until create() runs, and in
	 * that case onWindowFocusChanged returns early.
	 */
	private static UpdateLoadingDialog customProgressDialog = null;

	public UpdateLoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public static UpdateLoadingDialog create(Context t) {
		customProgressDialog = new UpdateLoadingDialog(t,
				R.style.CustomLoadingDialog);
		customProgressDialog.setContentView(R.layout.dialog_checkupdate_layout);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return customProgressDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (customProgressDialog == null) {
			return;
		}
		ImageView loadingImageView = (ImageView) customProgressDialog
				.findViewById(R.id.loadingImageView);
		AnimationDrawable animationDrawable = (AnimationDrawable) loadingImageView
				.getBackground();
		animationDrawable.start();
	}

	public UpdateLoadingDialog setMessage(String strMessage) {
		TextView tvMsg = (TextView) customProgressDialog
				.findViewById(R.id.id_tv_loadingmsg);

		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
		return customProgressDialog;
	}
}
