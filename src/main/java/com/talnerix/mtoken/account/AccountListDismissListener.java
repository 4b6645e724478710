/*
 * When the popup opened from the account list closes, logs the event and asks the presenter to
 * reload the bound accounts, so the list reflects changes made while the popup was open.
 */
package com.talnerix.mtoken.account;

import android.widget.PopupWindow;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountListDismissListener implements PopupWindow.OnDismissListener{
    final  AccountListActivity activity; 
    AccountListDismissListener(final AccountListActivity activity){
		this.activity = activity;
	}
    @Override
	public void onDismiss() {
		Logger.d("AccountListActivity", "detail OnDismissListener");

		AccountPresenter.getInstance().loadBoundAccounts();
	}
}
