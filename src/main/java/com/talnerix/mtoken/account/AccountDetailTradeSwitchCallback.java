/*
 * Handles the reply to a trade-switch change. Both outcomes first post code 4 to re-enable the
 * switches. A non-zero result or a failure then posts code 2 with !checked, so the trade switch
 * returns to its state before the tap. Each outcome also writes a debug log line.
 */
package com.talnerix.mtoken.account;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;

class AccountDetailTradeSwitchCallback implements ResponseCallback<Integer> {
	
	final AccountDetailActivity.TradeSwitchListener owner;
	final boolean checked;
	
	AccountDetailTradeSwitchCallback(AccountDetailActivity.TradeSwitchListener listener, boolean checked){
		owner = listener;
		this.checked = checked;
	}

	@Override
	public void onSuccess(Integer data) {
		owner.activity.postMessage(4, null);
		Logger.d("AccountDetailActivity", "setOnClickListener onSuccess  ======");
		if (data != 0) { //如果错误
			//更新状态

			owner.activity.postMessage(2, !checked);
		}
	}

	@Override
	public void onFailure(Integer errorCode, String msg) {
		//失败
		owner.activity.postMessage(4, null);
		//更新状态
		Logger.d("AccountDetailActivity", "setOnClickListener  onFailure ======");
		owner.activity.postMessage(2, !checked);
	}

}
