/*
 * On a row tap, maps the row position to an index in accountList, stores that account as the
 * activity's selection, registers it with the presenter, and opens AccountDetailActivity.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountListItemClickListener implements  AdapterView.OnItemClickListener{
	final  AccountListActivity activity;
	AccountListItemClickListener(AccountListActivity activity){
	     this.activity = activity;
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions above zero shift down by one, so row 3 selects index 2, and rows 0 and 1 both
		// select index 0.
		if(position > 0) position --; 
		Logger.d("AccountListActivity", "position = "+position);
		activity.selectedAccount = activity.accountList.get(position);
		AccountPresenter.getInstance().addAccount(activity.selectedAccount); 
		Intent intent = new Intent(activity,AccountDetailActivity.class);
		activity.startActivity(intent);
		
	}
}
