/*
 * Relays the reply to a trade-protection setting request to the wrapped callback after writing
 * debug logs. The body goes on as received and its code is only logged. Transport failures reach
 * the wrapped onFailure with the same arguments.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class SetAccountProtectTradeCallback implements ResponseCallback<MessageBody> {
    final AccountProxy proxy;
    final ResponseCallback callback;

    SetAccountProtectTradeCallback(AccountProxy proxy, ResponseCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }
    
    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(MessageBody messageBody) {
        Logger.debug("AccountProxy", "[setAccountProtectTrade] onSuccess");
        if (messageBody.hasCode()) {
            Logger.debug("AccountProxy", "RC = " + messageBody.getCode());
        }
        // A refusal from the server still arrives here, so the receiver must check the code.
        callback.onSuccess(messageBody);
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(Integer errorCode, String errorMessage) {
        Logger.debug("AccountProxy", "[setAccountProtectTrade] onFailure");
        callback.onFailure(errorCode, errorMessage);
    }

}
