/*
 * Handles the personal-bind entry in the account list popup. It refuses with a toast when the
 * presenter already has an account or its phoneLimitReached flag is set; otherwise it opens
 * AccountPersonalBindActivity. The popup is always dismissed.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountPersonalBindClickListener implements View.OnClickListener{
    final  PopupWindow window;
    final  AccountListActivity activity; 
	AccountPersonalBindClickListener(AccountListActivity activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}
	@Override
	public void onClick(View v) {
		if(AccountPresenter.getInstance().hasAccount()){
			ToastUtil.show(activity.context, "令牌绑定已达到上限");
		}else if(AccountPresenter.getInstance().phoneLimitReached){
			ToastUtil.show(activity.context, "验证手机号作为安全手机绑定已达到上限");
		}else{
			Intent intent = new Intent(activity,AccountPersonalBindActivity.class);
			activity.startActivity(intent);
		}
		window.dismiss();
	}
}
