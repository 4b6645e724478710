/*
 * Base view that is notified when hidden and adds a launchLockCheck action.
 */
package com.talnerix.mtoken.view;

public interface VisibilityView extends BaseView {
	void onHide();
	void launchLockCheck();
}
