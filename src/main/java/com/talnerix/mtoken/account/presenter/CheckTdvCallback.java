/*
 * Relays the reply of AccountProxy.checkTdv unchanged to the caller's listener. It logs success,
 * with the result code when present, or failure before forwarding.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

@SuppressWarnings("rawtypes")
class CheckTdvCallback implements ResponseCallback<MessageBody> {
    final AccountProxy proxy;
    final ResponseCallback callback;

    CheckTdvCallback(AccountProxy accountproxy, ResponseCallback responselistener) {
        proxy = accountproxy;
        callback = responselistener;
    }

    @Override
    public void onSuccess(MessageBody messagebody) {
        Logger.log("AccountProxy", "[CheckTDVGood] onSuccess");
        // The code is logged only when hasCode is true. The body is forwarded whether or not it
        // carries one.
        if (messagebody.hasCode()) {
            Logger.log("AccountProxy", (new StringBuilder()).append("RC = ").append(messagebody.getCode()).toString());
        }
        callback.onSuccess(messagebody);
    }

    @Override
    public void onFailure(Integer integer, String s) {
        Logger.log("AccountProxy", "[CheckTDVGood] onFailure");
        // Failure code and message pass through as received.
        callback.onFailure(integer, s);
    }
}
