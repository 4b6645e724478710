/*
 * Applies on the handler's thread the UI codes that LoginConfirmActivity posts through
 * postUiMessage. Codes 101–104 show or dismiss the wait and confirm dialogs, and 1001 replaces the
 * account list.
 */
package com.talnerix.mtoken.auth;

import android.os.Handler;
import android.os.Message;

class ConfirmHandler extends Handler {

	final LoginConfirmActivity activity;

	ConfirmHandler(LoginConfirmActivity activity) {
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
		case 1001:
			// A null or non-array payload fails this check, so the list keeps its old contents.
			if (msg.obj instanceof String[]) {
				String[] accList = (String[]) msg.obj;
				activity.updateAccountList(accList);
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
