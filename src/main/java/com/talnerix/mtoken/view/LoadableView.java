/*
 * Combines BaseView and UserInfo with cache clearing, reloading and a loading flag.
 */
package com.talnerix.mtoken.view;

public interface LoadableView extends BaseView, UserInfo {
	void clearCache();
	void reload();
	boolean isLoading();
}
