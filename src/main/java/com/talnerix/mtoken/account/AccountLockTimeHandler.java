/*
 * Applies timer updates to the lock time screen. Code 1001 writes msg.obj to the time text, 1002
 * copies the activity's progress field into the progress bar, and 1003 calls launchLockCheck.
 * Codes 101–104 manage the wait and confirm dialogs.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

class AccountLockTimeHandler extends Handler {
	final AccountLockTimeActivity activity;
	AccountLockTimeHandler(final AccountLockTimeActivity activity) {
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
		case 1001:// 定时更新时间
			activity.timeText.setText(msg.obj.toString());
			break;
		case 1002:// 定时更新进度
			// The value comes from the activity field, not the message, so progress must be set
			// before 1002 is sent.
			activity.progressBar.setProgress(activity.progress);
			break;
			
		case 1003:// 检测锁定是否成功
			activity.launchLockCheck();
			
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
