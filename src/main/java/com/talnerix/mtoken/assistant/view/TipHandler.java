/*
 * Hides the popup's help tip when any message arrives, if the tip is shown, and clears the static
 * flag so later popups do not show it.
 */
package com.talnerix.mtoken.assistant.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class TipHandler extends Handler {
	
	public static final int MSG_ID = 1001;
	final ListSelectPopupWindow window;

	TipHandler(ListSelectPopupWindow window) {
		super();
		this.window = window;
	}

	@Override
	public void handleMessage(Message msg) {
		if (window.tipsView.isShown()) {
			window.tipsView.setVisibility(View.GONE);
			ListSelectPopupWindow.tipVisible = false;
		}
		super.handleMessage(msg);
	}
}
