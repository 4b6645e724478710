/*
 * A Runnable that HeaderAnimator posts for each frame; when the UI thread runs it, it applies one
 * precomputed height to the animator's layout.
 */
package com.talnerix.mtoken.widget;

class HeaderHeightUpdater implements Runnable {

	HeaderHeightUpdater(HeaderAnimator animator, int nextHeight) {
		this.animator = animator;
		height = nextHeight;
	}

	public void run() {
		animator.layout.setHeaderHeight(height);
	}

	final HeaderAnimator animator;
	final int height;
}
