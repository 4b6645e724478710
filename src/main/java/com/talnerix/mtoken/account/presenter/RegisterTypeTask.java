/*
 * Starts registration on a background thread by calling bindByMobile or bindByEmail with the "reg"
 * tag. The target is chosen from registerView's getCount2 value and the proxy's stored phone
 * number or email.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.StringUtils;

class RegisterTypeTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;

	RegisterTypeTask(AccountPresenter presenter){
		this.presenter = presenter;
	}
	
	@Override
	public Void doInBackground() {
		// When getCount2 is 1, the name entered in registerView goes to bindByMobile with
		// RegisterStartCallback(1); every other value takes the else branch with 3.
		if(presenter.registerView.getCount2()==1){
			AccountProxy.getInstance().bindByMobile(presenter.new RegisterStartCallback(1), presenter.registerView.launchLockCheck(), "reg");
		}else{
			// A non-empty stored phone number is used first, and the stored email is used only
			// when it is empty.
			if(StringUtils.isNotEmpty(AccountProxy.getInstance().getPhoneNumber())){
				AccountProxy.getInstance().bindByMobile(presenter.new RegisterStartCallback(3), AccountProxy.getInstance().getPhoneNumber(), "reg");
			}else{
				AccountProxy.getInstance().bindByEmail(presenter.new RegisterStartCallback(3), AccountProxy.getInstance().getEmail(), "reg");
			}
		}
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
}
