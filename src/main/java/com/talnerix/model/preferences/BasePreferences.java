/*
 * Wraps one SharedPreferences file behind the Preferences interface, with each subclass supplying
 * the file name. init stores the context and opens the file, and every read and write then goes
 * through the lazily created getPreferences(), so init must run before any other call. Writes use
 * commit, so they finish before returning and report success as a boolean.
 */
package com.talnerix.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talnerix.common.util.Logger;

import java.util.Map;

public abstract class BasePreferences implements Preferences {

	public final String tag = BasePreferences.class.getSimpleName();
	protected Context context;
	protected SharedPreferences preferences;
	/**
	 * Fallback file name, the simple class name, used when getPreferencesName() returns null or
	 * empty.
	 */
	private String prefsName = tag;

	protected BasePreferences() {

	}

	/**
	 * Calls getPreferences right away so the file is opened at init time rather than on the first
	 * read.
	 */
	public synchronized void init(Context context) {
		this.context = context;
		getPreferences();
	}

	public abstract String getPreferencesName();

	/**
	 * Resolves the name and opens the file only on the first call; later calls return the cached
	 * object even if getPreferencesName() would now give another name.
	 */
	public synchronized SharedPreferences getPreferences() {
		if (preferences == null) {
			String xfileName = getPreferencesName();
			if (!TextUtils.isEmpty(xfileName)) {
				prefsName = xfileName;
			}
			preferences = context.getSharedPreferences(prefsName, Context.MODE_APPEND);
		}
		return preferences;
	}

	@Override
	public synchronized boolean contains(String key) {
		// Scans every stored key for an exact match, so a key holding a value of any type counts.
		Map<String, Object> xvMap = (Map<String, Object>) getPreferences().getAll();
		for (Map.Entry<String, Object> entry : xvMap.entrySet()) {
			String entryKey = entry.getKey();
			if (entryKey.equals(key)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public synchronized boolean putString(String key, String val) {
		return putString(context, key, val);
	}

	/**
	 * The context argument is not read; like every Context overload here, this uses the file
	 * opened from the context given to init.
	 */
	public synchronized boolean putString(Context context, String key, String val) {
		SharedPreferences.Editor xeditor = getPreferences().edit();
		xeditor.putString(key, val);
		return xeditor.commit();
	}

	@Override
	public synchronized String getString(String key) {
		return getString(context, key);
	}

	public synchronized String getString(Context context, String key) {
		// A missing key yields null.
		return getString(context, key, null);
	}

	@Override
	public synchronized String getString(String key, String defValue) {
		return getString(context, key, defValue);
	}

	public synchronized String getString(Context context, String key, String defValue) {

		return getPreferences().getString(key, defValue);

	}

	@Override
	public synchronized boolean putInt(String key, int val) {
		return putInt(context, key, val);
	}

	public synchronized boolean putInt(Context context, String key, int val) {
		SharedPreferences.Editor xeditor = getPreferences().edit();
		xeditor.putInt(key, val);
		return xeditor.commit();
	}

	@Override
	public synchronized int getInt(String key) {
		return getInt(context, key);
	}

	public synchronized int getInt(Context context, String key) {
		// A missing key yields -1, so a stored -1 and an absent key look the same.
		return getInt(context, key, -1);
	}

	@Override
	public synchronized int getInt(String key, int defValue) {
		return getInt(context, key, defValue);
	}

	public synchronized int getInt(Context context, String key, int defValue) {

		return getPreferences().getInt(key, defValue);

	}

	@Override
	public synchronized boolean putLong(String key, long val) {
		return putLong(context, key, val);
	}

	public synchronized boolean putLong(Context context, String key, long val) {
		SharedPreferences.Editor xeditor = getPreferences().edit();
		xeditor.putLong(key, val);
		return xeditor.commit();
	}

	@Override
	public synchronized long getLong(String key, long defValue) {
		return getLong(context, key, defValue);
	}

	public long getLong(Context context, String key, long defValue) {
		return getPreferences().getLong(key, defValue);
	}

	@Override
	public synchronized boolean putBoolean(String key, boolean val) {
		return putBoolean(context, key, val);
	}

	public synchronized boolean putBoolean(Context context, String key, boolean val) {
		SharedPreferences.Editor xeditor = getPreferences().edit();
		xeditor.putBoolean(key, val);
		return xeditor.commit();
	}

	@Override
	public synchronized boolean getBoolean(String key) {
		return getBoolean(context, key);
	}

	public synchronized boolean getBoolean(Context context, String key) {
		// A missing key yields false.
		return getBoolean(context, key, false);
	}

	@Override
	public synchronized boolean getBoolean(String key, boolean defValue) {
		return getBoolean(context, key, defValue);
	}

	public synchronized boolean getBoolean(Context context, String key, boolean defValue) {
		return getPreferences().getBoolean(key, defValue);
	}

	@Override
	public synchronized void remove(String key) {
		remove(context, key);
	}

	public synchronized void remove(Context context, String key) {
		getPreferences().edit().remove(key).commit();
	}

	@Override
	public synchronized void clear() {
		clear(context);
	}

	/**
	 * Removes every key from this one file, then logs; the file itself stays.
	 */
	public synchronized void clear(Context context) {
		getPreferences().edit().clear().commit();
		Logger.log("MsgPreferencesUtils clear_data");
	}

}
