/*
 * Fires the launcher's next step once its fade-in ends. Without a network connection it navigates
 * at once; otherwise it asks UpdateManager for an update check and leaves navigation to
 * UpdateCallback, which calls navigateNext on both success and error.
 */
package com.talnerix.mtoken;

import android.view.animation.Animation;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NetworkUtil;
import com.talnerix.model.update.UpdateManager;

class LauncherAnimationListener implements Animation.AnimationListener {
		final LauncherAcivity launcher;
		LauncherAnimationListener(LauncherAcivity lauch){
			launcher=lauch;
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			if (!NetworkUtil.isConnected(launcher.context)) {
				Logger.d("LauncherAcivity","LauncherActivity no network");
				launcher.navigateNext();
			} else {
				UpdateManager.checkUpdate(new UpdateCallback(this), false);
			}
		}
		@Override
		public void onAnimationRepeat(Animation animation) {

		}
		@Override
		public void onAnimationStart(Animation animation) {

		}
	}
