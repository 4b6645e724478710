/*
 * Keeps the popup in step with paging: each selected page hides the help tip if it is still
 * flagged visible, stores its page type as currentPage and refreshes the cursors and title.
 */
package com.talnerix.mtoken.assistant.view;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class PageChangeListener implements OnPageChangeListener {
	final ListSelectPopupWindow window;

	PageChangeListener(ListSelectPopupWindow window) {
		this.window = window;
	}

	public void onPageScrollStateChanged(int state) {
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
		if (ListSelectPopupWindow.tipVisible) {
			window.handler.sendEmptyMessage(TipHandler.MSG_ID);
		}
		// The position indexes PAGE_TYPES directly, so it must stay below its length of 2.
		window.currentPage = ListSelectPopupWindow.PAGE_TYPES[position];
		window.updateIndicators();
	}
}
