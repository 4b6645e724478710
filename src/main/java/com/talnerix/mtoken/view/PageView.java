package com.talnerix.mtoken.view;

/**
 * Page change and the two no-data tips; does not extend BaseView.
 */
public interface PageView {
	void onPageChanged(int previousPage, int currentPage);
	void showRetryTip();
	void showAddAccountTip();
}
