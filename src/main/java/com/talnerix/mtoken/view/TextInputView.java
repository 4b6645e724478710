package com.talnerix.mtoken.view;

import android.content.Context;

/**
 * Account confirmation screen that exposes the account name and password typed in.
 */
public interface TextInputView {
	String getPassword();

	String getAccount();
	Context getViewContext();
	void finishView();
	void showLoading();
	void hideLoading();
	void showTip(String msg);
	void postUiMessage(int mesID, Object obj);
}
