/*
 * Base view with one extra action, refresh, taking no arguments.
 */
package com.talnerix.mtoken.view;

public interface RefreshView extends BaseView {
	void refresh();
}
