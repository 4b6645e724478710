/*
 * Updates the registration screen, which has two independent SMS buttons. Codes 1001/1002 run the
 * personal button's countdown (disable with msg.obj as the label, then re-enable with the default
 * label), and 1004/1005 do the same for the phone button. Code 1003 shows a success toast and
 * finishes; 101–104 manage the wait and confirm dialogs.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.ToastUtil;

class AccountRegisteHandler extends Handler {
	
	AccountRegisteHandler(AccountRegisteActivity activity){
		super();
		this.activity = activity;
	}

	final AccountRegisteActivity activity;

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
			activity.personalSmsButton.setEnabled(false);
			// The payload is shown as is, with no parsing, so the sender alone decides when to
			// send 1002.
			activity.personalSmsButton.setText(msg.obj.toString());
			break;
		case 1002:
			activity.personalSmsButton.setEnabled(true);
			activity.personalSmsButton.setText("获取验证码");
			break;
		case 1003:
			ToastUtil.show(activity.context, "注册成功");
			activity.finish();
			break;
		case 1004:
			activity.phoneSmsButton.setEnabled(false);
			activity.phoneSmsButton.setText(msg.obj.toString());
			break;
		case 1005:
			activity.phoneSmsButton.setEnabled(true);
			activity.phoneSmsButton.setText("获取验证码");
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
