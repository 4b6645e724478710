/*
 * Base view that takes an int progress value and adds a launchLockCheck action.
 */
package com.talnerix.mtoken.view;

public interface ProgressView extends BaseView {
	void updateProgress(int progress);

	void launchLockCheck();
}
