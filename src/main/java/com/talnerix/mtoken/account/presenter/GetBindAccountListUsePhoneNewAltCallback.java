/*
 * Relays a bound-account-by-phone list reply to the wrapped callback after writing debug logs. It
 * logs the same method name as GetBindAccountListUsePhoneNewCallback, and only the numeric prefix
 * of its log lines tells the two apart. The body and any failure are forwarded unchanged.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class GetBindAccountListUsePhoneNewAltCallback implements ResponseCallback<MessageBody> {
    final AccountProxy proxy;
    final ResponseCallback callback;

    GetBindAccountListUsePhoneNewAltCallback(AccountProxy proxy, ResponseCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }
    
    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(MessageBody messageBody) {
        Logger.debug("AccountProxy", "1316 [getBindAccountListUsePhoneNew] onSuccess");
        if (messageBody.hasCode()) {
            Logger.debug("AccountProxy", "1316 RC = " + messageBody.getCode());
        }
        // The code is not checked, so an error reply still reaches the receiver's onSuccess.
        callback.onSuccess(messageBody);
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(Integer errorCode, String errorMessage) {
        Logger.debug("AccountProxy", "1316 [getBindAccountListUsePhoneNew] onFailure");
        callback.onFailure(errorCode, errorMessage);
    }

}
