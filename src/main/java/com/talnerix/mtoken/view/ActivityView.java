/*
 * Loadable view that also exposes its Activity and can show back, show empty or refresh.
 */
package com.talnerix.mtoken.view;

import android.app.Activity;

public interface ActivityView extends LoadableView {
	Activity getActivity2();

	void showBack();
	void showEmpty();
	void refresh();
}
