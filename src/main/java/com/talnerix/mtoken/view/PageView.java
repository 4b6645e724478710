package com.talnerix.mtoken.view;

/**
 * Page change and start/stop callbacks; does not extend BaseView.
 */
public interface PageView {
	void onPageChanged(int previousPage, int currentPage);
	void onStart();
	void onStop();
}
