/*
 * Relays the reply to the account-and-password bind request to the listener given to
 * AccountProxy.bindAccountUsePass. It logs success, the result code when one is present, or
 * failure before forwarding.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

@SuppressWarnings("rawtypes")
class BindAccountUsePassCallback implements ResponseCallback<MessageBody> {
    final AccountProxy proxy;
    final ResponseCallback callback;

    BindAccountUsePassCallback(AccountProxy accountproxy, ResponseCallback responselistener) {
        proxy = accountproxy;
        callback = responselistener;
    }

    @Override
    public void onSuccess(MessageBody messagebody) {
        Logger.log("AccountProxy", "[bindAccountUsePass] onSuccess");
        // getCode is read only when hasCode reports a code. The body is forwarded either way.
        if (messagebody.hasCode()) {
            Logger.log("AccountProxy", (new StringBuilder()).append("RC = ").append(messagebody.getCode()).toString());
        }
        callback.onSuccess(messagebody);
    }

    @Override
    public void onFailure(Integer integer, String s) {
        Logger.log("AccountProxy", "[bindAccountUsePass] onFailure");
        // Failure code and message pass through unchanged.
        callback.onFailure(integer, s);
    }

}
