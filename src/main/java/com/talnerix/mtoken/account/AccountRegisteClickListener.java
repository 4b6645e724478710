/*
 * Handles the register entry in the account list popup. If the presenter already reports an
 * account, it shows the limit toast; otherwise it starts AccountRegisteActivity. The popup closes
 * in both cases.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountRegisteClickListener implements View.OnClickListener{
    final  PopupWindow window;
    final  AccountListActivity activity; 
	AccountRegisteClickListener(AccountListActivity activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}
	@Override
	public void onClick(View v) {
		if(AccountPresenter.getInstance().hasAccount()){
			ToastUtil.show(activity.context, "令牌绑定已达到上限");
		}else{
			Intent intent = new Intent(activity,AccountRegisteActivity.class);
			activity.startActivity(intent);
		}
		window.dismiss();
	}
}
