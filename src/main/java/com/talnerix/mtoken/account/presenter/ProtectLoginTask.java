/*
 * Sends an updateLocation request with the flag true for the current account's SM and AID, the
 * given protectTag and lockView's status, and LockCallback handles the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class ProtectLoginTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	final String protectTag;
	ProtectLoginTask(AccountPresenter presenter,String protectTag){
		this.presenter = presenter;
		this.protectTag = protectTag;
	}

	@Override
	public Void doInBackground() {
		// When there is no current account or lockView has no status, no request is sent and
		// LockCallback is never called.
		if(presenter.getCurrentAccount()!=null&&presenter.lockView.getStatus()!=null){
			AccountProxy.getInstance().updateLocation(presenter.new LockCallback(),
					presenter.getCurrentAccount().getSM(), presenter.getCurrentAccount().getAID(), protectTag
							,true, presenter.lockView.getStatus());
		}
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
	}
	
}
