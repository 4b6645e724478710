/*
 * Updates the SMS step of the lock flow. Code 1001 disables the get-code button and shows the
 * remaining count from msg.obj. Code 1002 re-enables the button with its default label. Code 1003
 * opens AccountLockTimeActivity with the account id, game pid and name, then closes this screen.
 */
package com.talnerix.mtoken.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.NumberParser;

class AccountLockSmsHandler extends Handler {
	
	AccountLockSmsHandler(
			final AccountLockSMSActivity activity) {
		this.activity = activity;
	}
	final   AccountLockSMSActivity activity;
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
		case 1001:// 开始倒数
			activity.getCodeButton.setEnabled(false);
			// A non-numeric payload parses to 0, and any value ≤ 0 posts 1002 to restore the
			// button. For example, "45" shows 45, while "0" ends the countdown.
			int times = NumberParser.parseInt(msg.obj.toString(),0);
			if (times <= 0) {
				activity.handler.sendEmptyMessage(1002);
			} else {
				activity.getCodeButton.setText(msg.obj.toString());
			}
			break;
		case 1002:// 结束倒数
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取验证码");
			break;
		case 1003:// 结束
			Intent intent = new Intent(activity,AccountLockTimeActivity.class);
			intent.putExtra("aid", activity.accountId);
			intent.putExtra("pid", activity.gamePid);
			intent.putExtra("pname", activity.gameName);
			activity.startActivity(intent);
			activity.close();
			break;

		default:
			break;
		}
		super.handleMessage(msg);
	}
}
