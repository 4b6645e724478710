/*
 * Dismisses the popup when a touch is released above the top of the pop_layout view, e.g. a
 * release at y 80 with that top at 120. Returning true consumes every touch on the content view.
 */
package com.talnerix.mtoken.assistant.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.talnerix.mtoken.R;

class TouchDismissListener implements OnTouchListener {
	final ListSelectPopupWindow window;

	TouchDismissListener(ListSelectPopupWindow window) {
		this.window = window;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int height = window.rootView.findViewById(R.id.pop_layout).getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < height) {
				window.dismiss();
			}
		}
		return true;
	}
}
