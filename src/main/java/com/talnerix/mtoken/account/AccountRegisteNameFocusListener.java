/*
 * When focus leaves the phone field and its text passes StringUtils.isMobileNumber, asks the
 * presenter singleton to run checkPhone. The text only gates the call, since checkPhone takes no
 * argument, and gaining focus does nothing.
 */
package com.talnerix.mtoken.account;

import android.view.View;

import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountRegisteNameFocusListener implements View.OnFocusChangeListener {

	final AccountRegisteActivity activity;
	
	AccountRegisteNameFocusListener(AccountRegisteActivity activity){
		this.activity = activity;
	}
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String phoneNum = activity.phoneAccountEdit.getText().toString();
            if (StringUtils.isMobileNumber(phoneNum)) {
                AccountPresenter.getInstance().checkPhone();
            }
        }
    }
}
