/*
 * Runs on MainActivity's Timer after a first back press and clears the static exit flag, so the
 * next press prompts again.
 */
package com.talnerix.mtoken;

import java.util.TimerTask;

class ResetBackPressTask extends TimerTask{
		final MainActivity mainActivity;
		ResetBackPressTask(MainActivity main){
			mainActivity=main;
		}
		@Override
		public void run() {
			MainActivity.exitPending = false;			
		}
	}
