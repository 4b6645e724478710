/*
 * Switches mGetSmsCodeButton of the bound dialog between a disabled state showing the text it is
 * given and its enabled default label.
 */
package com.talnerix.mtoken.account.view;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.NumberParser;

class DialogHandler extends Handler {
  final AccountLockDalog dialog;

  DialogHandler(AccountLockDalog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1001: //更新button获验证码
        dialog.mGetSmsCodeButton.setEnabled(false);
        // 1001 disables the button even when obj is null; a parsed count of zero or below posts
        // 1002, which enables it again and restores the label.
        if (msg.obj != null) {
          Integer num = Integer.valueOf(NumberParser.parseInt(msg.obj.toString(), 0));
          if (num <= 0)
            dialog.handler.sendEmptyMessage(1002);
          else
            dialog.mGetSmsCodeButton.setText(msg.obj.toString());
        }
        break;
      case 1002: //取消button获验证码定时
        dialog.mGetSmsCodeButton.setEnabled(true);
        dialog.mGetSmsCodeButton.setText("获取验证码");
        break;
      default:
        super.handleMessage(msg);
        break;
    }
  }
}
