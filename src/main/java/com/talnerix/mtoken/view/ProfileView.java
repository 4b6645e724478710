/*
 * Base view exposing an account name and an avatar URL, with save and profile refresh actions.
 */
package com.talnerix.mtoken.view;

public interface ProfileView extends BaseView {
	String getAccountName();

	String getAvatarUrl();

	void save();

	void refreshProfile();
}
