/*
 * Applies on its own thread the UI codes LoginMailActivity posts. Codes 101–104 show or dismiss
 * the wait and confirm dialogs, 1001 disables smsButton and labels it with the payload text, and
 * 1002 re-enables it with its default label.
 */
package com.talnerix.mtoken.auth;

import android.os.Handler;
import android.os.Message;

class MailHandler extends Handler {

	final LoginMailActivity activity;

	MailHandler(LoginMailActivity activity) {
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
		// The payload is expected to be non-null, since toString() is called on it.
		case 1001:
			activity.smsButton.setEnabled(false);
			activity.smsButton.setText(msg.obj.toString());
			break;
		case 1002:
			activity.smsButton.setEnabled(true);
			activity.smsButton.setText("获取验证码");
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}
