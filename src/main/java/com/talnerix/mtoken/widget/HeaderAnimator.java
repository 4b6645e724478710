/*
 * Animates a header's height on a background thread. run() walks through `steps` frames and posts
 * each computed height to the layout's UI queue through a HeaderHeightUpdater, sleeping 10 ms
 * between frames. Once every frame is posted, it can record the target as the layout's original
 * header height.
 */
package com.talnerix.mtoken.widget;

class HeaderAnimator extends Thread {

	HeaderAnimator(StickyLayout layout, String name, int steps,
			int targetHeight, int startHeight, float stepDelta,
			boolean restoreOriginal) {
		super(name);

		this.layout = layout;
		this.steps = steps;
		this.targetHeight = targetHeight;
		this.startHeight = startHeight;
		this.stepDelta = stepDelta;
		this.restoreOriginal = restoreOriginal;
	}

	public void run() {
		for (int i = 0; i < steps; ++i) {
			// Earlier frames step linearly from startHeight, truncated to int, and the last frame
			// is exactly targetHeight. Example: start 100, delta 12.5 and 5 steps give 100, 112,
			// 125, 137, then the target. With zero or fewer steps, no frame is posted.
			final int updatedHeight = (i == (steps - 1)) ? targetHeight
					: ((int) (startHeight + stepDelta * i));
			layout.post(new HeaderHeightUpdater(this, updatedHeight));
			try {
				sleep(10);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
		if (restoreOriginal)
			layout.setOriginalHeaderHeight(targetHeight);
	}

	final StickyLayout layout;
	final float stepDelta;
	final int startHeight;
	final int steps;
	final int targetHeight;
	final boolean restoreOriginal;
}
