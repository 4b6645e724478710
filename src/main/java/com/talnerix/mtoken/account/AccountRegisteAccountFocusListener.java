/*
 * When the personal account field loses focus and its text passes StringUtils.isValidAccount, asks
 * the presenter singleton to run checkPhone. Gaining focus, or text that fails the check, does
 * nothing. checkPhone takes no argument, so the text only gates the call.
 */
package com.talnerix.mtoken.account;

import android.view.View;

import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountRegisteAccountFocusListener implements View.OnFocusChangeListener {
	
	final AccountRegisteActivity activity;
	
	AccountRegisteAccountFocusListener(AccountRegisteActivity activity){
		this.activity = activity;
	}

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            String phone = activity.personalAccountEdit.getText().toString();
            if (StringUtils.isValidAccount(phone)) {
                AccountPresenter.getInstance().checkPhone();
            }
        }
    }

}
