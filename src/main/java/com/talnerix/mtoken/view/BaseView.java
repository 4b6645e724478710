/*
 * Common view contract: loading and error display, closing, posting a message with a code and
 * payload, and providing a Context.
 */
package com.talnerix.mtoken.view;

import android.content.Context;

public interface BaseView {
	void showLoading();
	void hideLoading();
	void showError(String content);

	void close();
	void postMessage(int what, Object obj);

	Context provideContext();

}
