/*
 * Submits a registration built from registerView's fields on a background thread, and
 * RegisterCallback receives the outcome. The fields are logged first, with two of them masked.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class RegisterAccountTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	
	RegisterAccountTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		Logger.d("AccountPresenter", "getAcccountName = "+presenter.registerView.launchLockCheck());
		// These two log lines print fixed asterisks and read no field.
		Logger.d("AccountPresenter", "getAcccountPass = ***");
		Logger.d("AccountPresenter", "getAcccountSMS = ***");
		Logger.d("AccountPresenter", "getAcccountRealName = "+presenter.registerView.getHint());
		Logger.d("AccountPresenter", "getAcccountIdCard = "+presenter.registerView.getMessage());
		Logger.d("AccountPresenter", "getRegisteType = "+presenter.registerView.getCount2());
		// The first value is passed untrimmed and the next four are trimmed. If getSubtitle,
		// getButtonText, getHint or getMessage returns null, trim throws before any request is
		// made, and getHint and getMessage would already throw in the log lines above.
		AccountProxy.getInstance().registerAccount(presenter.new RegisterCallback(), presenter.registerView.launchLockCheck(),
				presenter.registerView.getSubtitle().trim(), presenter.registerView.getButtonText().trim(),
				presenter.registerView.getHint().trim(), presenter.registerView.getMessage().trim(), presenter.registerView.getCount2());
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
}
