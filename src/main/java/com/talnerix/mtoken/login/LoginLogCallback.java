/*
 * Turns the login-log response into the fragment's message text and account id, then always posts
 * handler code 4 so the button is redrawn on success and on failure alike.
 */
package com.talnerix.mtoken.login;

import android.os.Message;

import com.talnerix.common.util.DateUtil;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils2;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions;
import com.talnerix.xcloud.st.proto.SecurityToken;

class LoginLogCallback implements ResponseCallback<MessageContentExtensions.MessageBody> {
    final LoginLogLoader owner;

    LoginLogCallback(LoginLogLoader b) {
        owner = b;
    }

    @Override
    public void onSuccess(MessageContentExtensions.MessageBody result) {
        // A missing extension is only logged, and getExtension is still read below, so the null
        // check that follows decides what happens.
        if (!result.hasExtension(SecurityToken.loginLogArray)) {
            Logger.d(owner.owner.tag, "LogCallBack result has no loginLogArray!");
        }
        SecurityToken.XActionStAccLoginLogArray loginLogArray = result
                .getExtension(SecurityToken.loginLogArray);
        if (loginLogArray != null) {
            // Only entry 0 is used, and later entries are ignored.
            if (loginLogArray.getArrayCount() > 0) {
                StringBuffer sb = new StringBuffer();
                // The message is the formatted account name, login time and place, joined with
                // fixed Chinese connecting words.
                sb.append("账号" + StringUtils2.formatName(loginLogArray.getArray(0).getAname()));
                // Ltime is in seconds and is multiplied by 1000L to give milliseconds; for
                // example, 1500 s becomes 1500000 ms. The long literal keeps large values from
                // overflowing int.
                sb.append("于" + DateUtil.formatTime(loginLogArray.getArray(0).getLtime() * 1000L) + "在"
                        + loginLogArray.getArray(0).getIpan() + "登录");
                owner.owner.logMessage = sb.toString();
                owner.owner.logAccountId = String.valueOf(loginLogArray.getArray(0).getAid());
                Logger.d(owner.owner.tag, "mlogMsg = " + owner.owner.logMessage);
                Logger.d(owner.owner.tag, "mlogAid = " + owner.owner.logAccountId);
            } else {
                // An empty array clears both fields, so the button falls back to the welcome text.
                owner.owner.logMessage = null;
                owner.owner.logAccountId = null;
            }
        } else {
            owner.owner.logMessage = null;
            owner.owner.logAccountId = null;
        }
        Message msg = Message.obtain();
        msg.what = 4;
        owner.owner.handler.sendMessage(msg);
    }

    @Override
    public void onFailure(Integer errorCode, String errorMsg) {
        // A failed request is treated like an empty log and is not flagged as a network error.
        owner.owner.logMessage = null;
        owner.owner.logAccountId = null;
        Message msg = Message.obtain();
        msg.what = 4;
        owner.owner.handler.sendMessage(msg);
    }
}
