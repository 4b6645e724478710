/*
 * Cancels the lock view's pending resetRunnable on its handler, resets the lock, then requests a
 * redraw with postInvalidate, which works from any thread.
 */
package com.talnerix.mtoken.widget;

class LockResetTask
		implements Runnable {
	final CustomLockView lockView;

	LockResetTask(CustomLockView paramCustomLockView) {
		this.lockView = paramCustomLockView;
	}

	@Override
	public void run() {
		lockView.handler.removeCallbacks(lockView.resetRunnable);
		lockView.resetLock();
		lockView.postInvalidate();
	}
}
