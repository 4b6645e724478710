/*
 * Relays a bound-account-by-phone list reply to the wrapped callback after writing debug logs. Its
 * log lines differ from GetBindAccountListUsePhoneNewAltCallback only in their numeric prefix. It
 * forwards the body without checking the code and passes failures on unchanged.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class GetBindAccountListUsePhoneNewCallback implements ResponseCallback<MessageBody> {
    final AccountProxy proxy;
    final ResponseCallback callback;

    GetBindAccountListUsePhoneNewCallback(AccountProxy proxy, ResponseCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }
    
    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(MessageBody messageBody) {
        Logger.debug("AccountProxy", "1315 [getBindAccountListUsePhoneNew] onSuccess");
        if (messageBody.hasCode()) {
            Logger.debug("AccountProxy", "1315 RC = " + messageBody.getCode());
        }
        // The receiver must read the code to tell a successful reply from an error reply.
        callback.onSuccess(messageBody);
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(Integer errorCode, String errorMessage) {
        Logger.debug("AccountProxy", "1315 [getBindAccountListUsePhoneNew] onFailure");
        callback.onFailure(errorCode, errorMessage);
    }

}
