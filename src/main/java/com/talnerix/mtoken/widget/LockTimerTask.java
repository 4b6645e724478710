/*
 * Timer task that resets the lock view and redraws it with postInvalidate, because Timer runs off
 * the UI thread.
 */
package com.talnerix.mtoken.widget;

import java.util.TimerTask;

class LockTimerTask
		extends TimerTask {
	final CustomLockView lockView;

	LockTimerTask(CustomLockView paramCustomLockView) {
		this.lockView = paramCustomLockView;
	}

	@Override
	public void run() {
		lockView.resetLock();
		lockView.postInvalidate();
	}
}
