/*
 * Base view adding a mode setter, a dialog with a title, message and int level, getters for its
 * texts and a count, and dismiss.
 */
package com.talnerix.mtoken.view;

public interface DialogView extends BaseView {
	String launchLockCheck();

	void setMode(int mode);
	void showDialog(String title, String msg, int level);

	String getSubtitle();
	String getHint();
	String getMessage();
	String getButtonText();
	int getCount2();

	void dismiss();

}
