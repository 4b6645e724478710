/*
 * Drives the game lock screen's UI and its once-a-minute refresh loop. Codes 101–104 toggle the
 * wait and confirm dialogs. Code 1001 loads the current account's game stats from the presenter's
 * model and, if any came back, schedules 1002. Code 1002 calls tickLockTimes, reschedules itself
 * while that returns true, and redraws the list each time.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.bean.AccountStat;
import com.talnerix.mtoken.account.presenter.AccountModel2;
import com.talnerix.mtoken.account.presenter.AccountPresenter;

import java.util.List;

class AccountLockGameHandler extends Handler {
	final  AccountLockGameActivity activity;
	AccountLockGameHandler(
			 final AccountLockGameActivity activity) {
		this.activity = activity;
	}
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

		case 1001:// 初始加载锁定状态
			AccountModel2 accountModel = AccountPresenter.getInstance().getAccountModel();
			AccountInfo account = accountModel.getCurrentAccount();
			// With no current account, nothing is loaded and no timer starts.
			if (account != null) {
				List<AccountStat> listItems = accountModel.getAccountStats(account.getAID());
				activity.updateStats(listItems);
				Logger.d(activity.tag, "listItems.size = " + activity.accountStats.size());
				activity.adapter.notifyDataSetChanged();
				if (activity.accountStats.size() == 0) {
					ToastUtil.show(activity.context, "没有获取到游戏状态信息");
				}else{
					// Removing pending 1002 messages before posting keeps a single timer in the
					// queue, so repeated loads don't speed up the ticks.
					activity.handler.removeMessages(1002);
					// 60 * 1000 ms gives one minute between ticks.
					activity.handler.sendEmptyMessageDelayed(1002, 60 * 1000);
				}
			}

			break;
		case 1002:// 定时检测更新数据
			if(!activity.tickLockTimes()){
				//不需要再续期了。
			}else{
				activity.handler.removeMessages(1002);
				activity.handler.sendEmptyMessageDelayed(1002, 60 * 1000);
			}
			activity.adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
