/*
 * Joins the accounts selected in batchBindView into one comma-separated string and sends it with
 * the view's selected token to unbindAccount. BatchBindCallback handles the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;
import java.util.List;

class UploadAccountListTask implements BackgroundTask<Void>{
	final AccountPresenter presenter;
	UploadAccountListTask(AccountPresenter presenter){
		this.presenter = presenter;
	}

	@Override
	public Void doInBackground() {
		String phonenumber = presenter.batchBindView.getSelectedToken();
		List<String> mChoseList = presenter.batchBindView.launchLockCheck();
		Logger.d("AccountPresenter", "phonenumber = "+phonenumber);
		// A null selection sends nothing and leaves pendingBindCount unchanged.
		if(mChoseList!=null){
			Logger.d("AccountPresenter", "mChoseList size = "+mChoseList.size());
			StringBuffer sb = new StringBuffer("");
			// pendingBindCount is set before the request starts, so it already holds the selection
			// size when BatchBindCallback runs.
			presenter.pendingBindCount = mChoseList.size();
			// Commas go only between entries: ["a","b","c"] gives "a,b,c", and an empty list gives
			// "" with a count of 0.
			for (int i = 0; i < mChoseList.size(); i++) {
				sb.append(mChoseList.get(i));
				if(i<mChoseList.size()-1){
					sb.append(",");
				}
			}
			AccountProxy.getInstance().unbindAccount(presenter.new BatchBindCallback(), phonenumber, sb.toString());
		}
		return null;
	}

	@Override
	public void onPostExecute(Void ignored) {
		
	}
	
}
