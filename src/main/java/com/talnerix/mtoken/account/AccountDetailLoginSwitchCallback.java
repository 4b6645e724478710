/*
 * Handles the reply to a login-switch change. Both outcomes first post code 4 to re-enable the
 * switches. A non-zero result or a failure then posts code 1 with !checked, so the login switch
 * returns to its state before the tap.
 */
package com.talnerix.mtoken.account;

import com.talnerix.model.service.net.ResponseCallback;

class AccountDetailLoginSwitchCallback implements ResponseCallback<Integer> {
	
	final AccountDetailActivity.LoginSwitchListener owner;
	final boolean checked;
	
	AccountDetailLoginSwitchCallback(AccountDetailActivity.LoginSwitchListener listener, boolean checked){
		owner = listener;
		this.checked = checked;
	}

	@Override
	public void onSuccess(Integer data) {
		owner.activity.postMessage(4, null);
		if (data != 0) { //如果错误
			//更新状态

			owner.activity.postMessage(1, !checked);
		}
	}

	@Override
	public void onFailure(Integer errorCode, String msg) {
		owner.activity.postMessage(4, null);
		// 失败恢复状态
		owner.activity.postMessage(1, !checked);


	}

}
