/*
 * Dismisses the owning AccountLogPopupWindow when a touch lifts (action 1, ACTION_UP) above the
 * top of its pop_layout view; it returns true, so every touch that reaches the content view is
 * consumed.
 */
package com.talnerix.mtoken.widget;

import android.view.MotionEvent;
import android.view.View;

import com.talnerix.mtoken.R;

class AccountLogPopupTouchListener
		implements View.OnTouchListener {
	final AccountLogPopupWindow popup;

	AccountLogPopupTouchListener(AccountLogPopupWindow paramAccountLogPopupWindow) {
		this.popup = paramAccountLogPopupWindow;
	}

	@Override
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		int i = this.popup.contentView.findViewById(R.id.pop_layout).getTop();
		int j = (int) paramMotionEvent.getY();
		if ((paramMotionEvent.getAction() == 1) && (j < i)) {
			this.popup.dismiss();
		}
		return true;
	}
}
