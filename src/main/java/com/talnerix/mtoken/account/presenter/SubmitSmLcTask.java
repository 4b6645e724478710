/*
 * Calls bindByMobile on a background thread with the current account's SM and the "lc" tag, and
 * LockStartCallback handles the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;

class SubmitSmLcTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	SubmitSmLcTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		// A current account must exist; only a null SM skips the request.
		if(presenter.getCurrentAccount().getSM()!=null){
			AccountProxy.getInstance().bindByMobile(presenter.new LockStartCallback(), presenter.getCurrentAccount().getSM(), "lc");
		}
		return null;
	}

	@Override
	public void onPostExecute(Void arg0) {
	}
	
}
