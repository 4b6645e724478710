/*
 * Handles the result of the device-validity check that EffectCheckThread starts, and reports to
 * the fragment through its handler. Setting the thread's finished flag is the only thing that lets
 * that polling thread end, so both paths must set it.
 */
package com.talnerix.mtoken.login;

import android.os.Message;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions;

class EffectCheckCallback implements ResponseCallback<MessageContentExtensions.MessageBody> {
    final FragmentLogin.EffectCheckThread owner;

    EffectCheckCallback(FragmentLogin.EffectCheckThread f) {
        owner = f;
    }

    @Override
    public void onSuccess(MessageContentExtensions.MessageBody t) {
        Logger.d(owner.fragment.tag, "CheckTdvEfect onSuccess");
        // Only code 26001 raises the re-login dialog (handler case 2). Any other success code just
        // ends the check quietly.
        if (26001 == t.getCode()) {
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = "你的登录信息过期,可能在其他手机登录过，请重新登录获取登录数据";
            owner.fragment.handler.sendMessage(msg);
        }
        owner.finished = true;
    }

    @Override
    public void onFailure(Integer errorCode, String errorMsg) {
        // Flags the network as failed so that handler case 4 redraws the message button with the
        // network warning.
        owner.fragment.networkError=true;
        Message msg = Message.obtain();
        msg.what = 4;
        owner.fragment.handler.sendMessage(msg);
        Logger.d(owner.fragment.tag, "CheckTdvEfect onFailure");
        owner.finished = true;
    }
          
}
