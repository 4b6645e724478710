/*
 * Receives the launcher's update check result and, in both cases (loaded config or load error),
 * calls navigateNext through the animation listener's launcher, so the launch flow continues
 * whatever the check returns.
 */
package com.talnerix.mtoken;

import com.talnerix.common.util.Logger;
import com.talnerix.model.update.UpdateManager;

class UpdateCallback implements UpdateManager.UpdateListener {
        final LauncherAnimationListener launcherAnimationListener;
		UpdateCallback(LauncherAnimationListener aa){
			launcherAnimationListener=aa;
		}
		@Override
		public void onConfigLoaded() {
			launcherAnimationListener.launcher.navigateNext();
		}

		@Override
		public void onConfigLoadError() {
			Logger.d("LauncherAcivity","LauncherActivity UpdateVersion onConfigLoadError");
			launcherAnimationListener.launcher.navigateNext();
		}
	}
