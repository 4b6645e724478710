/*
 * Opens a detail popup for the tapped log row. Any popup already shown is closed first, so only
 * one is open at a time, and the new one is anchored at the bottom centre of the main view.
 */
package com.talnerix.mtoken.account;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.AccountLogPopupWindow;

class AccountLogItemClickListener implements AdapterView.OnItemClickListener{
 final  AccountLogListActivity activity;
 AccountLogItemClickListener(AccountLogListActivity activity){
	 this.activity = activity;
 }
 @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.loadingDialog2 != null)
			activity.loadingDialog2.dismiss();
		Logger.d(activity.TAG, "listItems size =" + activity.logs.size() + "; siposition = " + position);
		// The row position minus one indexes logs, so row 1 shows logs[0]. The popup reuses the
		// activity's clickListener for its buttons.
		activity.loadingDialog2 = new AccountLogPopupWindow(activity, activity.clickListener, activity.logs.get(position-1));
		activity.loadingDialog2.showAtLocation((View) activity.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
