/*
 * Handles a tap on the bind entry in the account list popup. If the presenter already reports an
 * account, it shows a limit-reached toast; otherwise it opens AccountBindActivity. The popup is
 * dismissed in both cases.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountBindClickListener implements View.OnClickListener{
    final  PopupWindow window;
    final  AccountListActivity activity; 
	AccountBindClickListener(AccountListActivity activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}
	@Override
	public void onClick(View v) {
		if(AccountPresenter.getInstance().hasAccount()){
			ToastUtil.show(activity.context, "令牌绑定已达到上限");
		}else{
			Intent intent = new Intent(activity,AccountBindActivity.class);
			activity.startActivity(intent);
		}
		window.dismiss();
	}
}
