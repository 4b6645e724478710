/*
 * Handles taps on LoginConfirmActivity's account-list button. If the activity already holds
 * account names, it shows or hides the list view. If it holds none, it asks the shared
 * InitPresenter to fetch the list when the network is available, or shows a toast when it is not.
 */
package com.talnerix.mtoken.auth;

import android.view.View;

import com.talnerix.common.util.NetworkUtil;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.auth.init.InitPresenter;

class ConfirmButtonListener implements View.OnClickListener {

	final LoginConfirmActivity activity;

	ConfirmButtonListener(LoginConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The size of accountNames decides the action, so after a fetch fills the list, the next
		// tap only toggles visibility.
		if (activity.accountNames.size() > 0) {
			if (activity.accountListView.getVisibility() != View.VISIBLE) {
				activity.accountListView.setVisibility(View.VISIBLE);
			} else {
				activity.accountListView.setVisibility(View.GONE);
			}
		} else {
			if (NetworkUtil.isAvailable(activity.context)) {
				InitPresenter.getInstance().fetchAccountList();
			} else {
				ToastUtil.show(activity.context, "当前网络不可用，请检查你的网络设备");
			}
		}

	}
}
