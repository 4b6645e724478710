/*
 * Runs on the account list activity's thread and turns message codes into UI updates on that
 * activity's fields. Codes 101–104 show or hide the wait and confirm dialogs. Code 1001 installs a
 * new account list and switches between the empty-state layout and the list with a summary line.
 * Code 1002 shows msg.obj as a toast.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

import java.util.ArrayList;
import java.util.List;

class AccountListHandler extends Handler{
	
	AccountListHandler(AccountListActivity activity){
		this.activity = activity;
	}
	final  AccountListActivity activity;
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
			// Only an ArrayList payload replaces the list; a null or other obj keeps the current
			// accountList and just redraws it.
			if(msg.obj!=null&&msg.obj instanceof ArrayList){
				activity.setAccountList((List<AccountInfo>)msg.obj);
			}
			Logger.d("AccountListActivity", "listItems.size = "+activity.accountList.size());
			if(activity.accountList.size()==0){
				activity.errorLayout.setNoDataContent("没有账号数据，赶紧去绑定吧");
				activity.errorLayout.setErrorType(3);
				activity.listView.setVisibility(View.GONE);
				activity.detailView2.setVisibility(View.GONE);
			}else{
				activity.errorLayout.setErrorType(4);
				AccountPresenter presenter = AccountPresenter.getInstance();
				// The four %s slots take the presenter's score, max score, level and max level, in
				// that order.
				activity.detailView2.setText(Html.fromHtml(String.format("令牌账号数：<font color=\"#17ce52\"> %s/%s</font>；安全手机账号数：<font color=\"#17ce52\">  %s/%s</font>（本机）", 
						presenter.getSecurityScore(),presenter.getMaxScore(),
						presenter.getSecurityLevel(),presenter.getMaxLevel())));
				activity.detailView2.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.VISIBLE);
			}

			// Runs on both branches so the adapter always matches accountList after this message.
			activity.adapter.notifyDataSetChanged();	
			break;	
		case 1002:

			if (msg.obj != null) {
				ToastUtil.show(activity.context,msg.obj.toString());
			}
			
		default:
			break;
		}
		super.handleMessage(msg);
	}
	
}
