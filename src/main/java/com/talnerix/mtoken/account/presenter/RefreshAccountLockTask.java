/*
 * Calls bindAccountUsePhone on a background thread with the current account's AID and null, and
 * RefreshAccountLockCallback receives the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class RefreshAccountLockTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	RefreshAccountLockTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		Logger.d("AccountPresenter", "refreshAccountLockTime +++++");
		// getCurrentAccount must not return null here. Only the AID is checked, and a null AID
		// sends no request, which leaves captchaView untouched.
		String account = presenter.getCurrentAccount().getAID();
		if(account!=null){
			presenter.accountModel.bindAccountUsePhone(new RefreshAccountLockCallback(this), account, null);
		}
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
	
}
