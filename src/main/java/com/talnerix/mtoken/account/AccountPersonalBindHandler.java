/*
 * Updates the personal bind screen. Code 1001 reports success, starts MainActivity only when
 * isInitBind is set, and finishes the screen. Code 1002 fills and shows the limits text from the
 * presenter. Codes 101–104 manage the wait and confirm dialogs.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountPersonalBindHandler extends Handler {
	
	AccountPersonalBindHandler(
			final AccountPersonalBindActivity activity) {
		super();
		this.activity = activity;
	}

	final AccountPersonalBindActivity activity;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			activity.showWaitDialog();
			break;
		case 102:
			activity.dismissWaitDialog();
			break;
		case 103:
			activity.showConfirmDialog("提示信息", msg.obj.toString());
			break;
		case 104:
			activity.dismissConfirmDialog();
			break;
		case 1001:
			ToastUtil.show(activity.context, "绑定成功!");
			if(activity.isInitBind){
				Intent intent = new Intent(activity,MainActivity.class);
				activity.startActivity(intent);
			}
			// Finishing after startActivity leaves MainActivity on top after an initial bind, and
			// otherwise returns to the previous screen.
			activity.finish();
			break;
		case 1002:
			AccountPresenter presenter = AccountPresenter.getInstance();
			// getMaxLevel fills both the second and third %s, so the per-phone limit and its
			// overflow threshold always show the same number.
			activity.detailView.setText(Html.fromHtml(String.format("每个令牌最多可关联<font color=\"#17ce52\">%s个账号</font>，若超过则不可继续绑定；每个安全手机可关联<font color=\"#17ce52\">%s个账号</font>，若超过<font color=\"#17ce52\">%s个</font>则在设置安全手机时，会导致绑定失败。", 
					presenter.getMaxScore(),presenter.getMaxLevel(),presenter.getMaxLevel())));
			activity.detailView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
