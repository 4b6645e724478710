/*
 * Key-value storage contract implemented by BasePreferences. The single-argument getters leave the
 * default for a missing key to the implementation, while the two-argument forms take it from the
 * caller. Put methods return whether the write succeeded.
 */
package com.talnerix.model.preferences;

public interface Preferences {

	public abstract boolean contains(String key);

	public abstract boolean putString(String key, String val);

	public abstract String getString(String key, String defValue);

	public abstract String getString(String key);

	public abstract boolean putInt(String key, int val);

	public abstract int getInt(String key);

	public abstract int getInt(String key, int defValue);

	public abstract boolean putLong(String key, long val);

	public abstract long getLong(String key, long defValue);

	public abstract boolean putBoolean(String key, boolean val);

	public abstract boolean getBoolean(String key);

	public abstract boolean getBoolean(String key, boolean defValue);

	public abstract void remove(String key);

	public abstract void clear();

}
