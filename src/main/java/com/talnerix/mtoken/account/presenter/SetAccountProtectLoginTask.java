/*
 * Sends an updateProfile request with protectTag, enable and strict on a background thread. The
 * reply goes through SetAccountProtectLoginCallback, which reads this task's presenter and
 * callback fields, so both must be set.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;

class SetAccountProtectLoginTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	final String protectTag;
	final boolean enable;
	final boolean strict;
	/**
	 * Raw callback from the caller; it receives the MessageBody's integer code on success, or the
	 * failure code with a null message.
	 */
	final ResponseCallback callback;
	SetAccountProtectLoginTask(AccountPresenter presenter, ResponseCallback callback, String protectTag, boolean enable, boolean strict){
		this.presenter = presenter;
		this.callback = callback;
		this.protectTag = protectTag;
		this.enable = enable;
		this.strict = strict;
	}


	@Override
	public Void doInBackground() {
		Logger.d("AccountPresenter", "SetAccountProtectLogin +++++");
		AccountProxy.getInstance().updateProfile(new SetAccountProtectLoginCallback(this), protectTag, enable, strict);
		return null;
	}


	@Override
	public void onPostExecute(Void ignored) {
	}
	
}
