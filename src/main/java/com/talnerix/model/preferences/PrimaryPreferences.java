/*
 * Singleton preferences whose file name comes from PreferenceManager.getMtokenKey(); if that name
 * is empty, BasePreferences falls back to its own default name.
 */
package com.talnerix.model.preferences;

import android.app.Application;

import com.talnerix.support.PreferenceManager;

public class PrimaryPreferences extends BasePreferences {

	protected static Preferences instance = null;

	public static Preferences getInstance(Application context) {
		// The literal is interned, so this lock is shared with the getInstance methods of the
		// other preferences singletons.
		synchronized ("SYNC_KEY") {
			if (instance == null) {
				PrimaryPreferences preferences = new PrimaryPreferences();
				preferences.init(context);
				instance = preferences;
			}
			return instance;
		}
	}

	private PrimaryPreferences() {

	}

	@Override
	public String getPreferencesName() {
		return PreferenceManager.getMtokenKey();
	}

}
