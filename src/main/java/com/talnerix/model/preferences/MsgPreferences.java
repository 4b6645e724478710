/*
 * Singleton preferences stored in the file named MsgPreferencesUtils; getInstance creates and
 * initializes it once while holding a lock on a string literal.
 */
package com.talnerix.model.preferences;

import android.app.Application;

public class MsgPreferences extends BasePreferences {

	protected static Preferences instance = null;

	public static Preferences getInstance(Application context) {
		synchronized ("SYNC_KEY") {
			if (instance == null) {
				MsgPreferences preferences = new MsgPreferences();
				preferences.init(context);
				instance = preferences;
			}
			return instance;
		}
	}

	private MsgPreferences() {

	}

	@Override
	public String getPreferencesName() {

		return "MsgPreferencesUtils";
	}

}
