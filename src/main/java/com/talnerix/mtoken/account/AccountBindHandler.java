/*
 * Applies the bind screen's message codes on the handler's Looper thread. Codes 101 to 104 run the
 * wait and confirm dialogs. Code 1001 sets up the action bar and reveals the account-limit note,
 * 1002 toasts obj as text and 1003 closes the screen.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

class AccountBindHandler extends Handler {
final AccountBindActivity activity;

AccountBindHandler(AccountBindActivity activity){
	this.activity = activity;
}

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                activity.launchLockCheck();
                activity.detailView.setVisibility(View.VISIBLE);
                // The limit comes from the presenter singleton and is placed into the green font
                // span through %s. With a maximum of 5 the span reads "5个账号" before Html.fromHtml
                // renders the markup.
                AccountPresenter pre = AccountPresenter.getInstance();
                int mLevel = pre.getMaxLevel();
                activity.detailView.setText(Html.fromHtml(String.format("每个令牌最多可关联<font color=\"#17ce52\">%s个账号</font>，若超过则不可继续绑定。", mLevel)));

                break;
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
            case 1002:
                // obj must be non-null for both 1002 and 103, since each calls toString() on it.
                String st = msg.obj.toString();
                ToastUtil.show(activity.context, st);
                break;
            case 1003:
                activity.close();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
