package com.talnerix.model.service;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions;
import com.talnerix.xcloud.st.proto.SecurityToken;

/**
 * Writes authResultCode straight into the client, and on code 0 keeps the initData it carries;
 * authLogin's blocking sendOnce runs it before authLogin reads the code. onFailure gives 999.
 */
class AuthLoginCallback implements ResponseCallback<MessageContentExtensions.MessageBody> {
    final TokenClient client;

    AuthLoginCallback(TokenClient tokenClient) {
        this.client = tokenClient;
    }

    @Override
    public void onSuccess(MessageContentExtensions.MessageBody body) {
        Logger.info(TokenClient.TAG, String.format("[authLogin] onSuccess [Rc=%s]", body.getCode()));
        client.authResultCode = body.getCode();
        if (body.getCode() == 0 && body.hasExtension(SecurityToken.initData)) {
            client.saveInitData(body.getExtension(SecurityToken.initData));
        }
    }

    @Override
    public void onFailure(Integer errorCode, String errorMsg) {
        Logger.info(TokenClient.TAG, String.format("[authLogin] onFailure [result=%s,resultMsg = %s]!", errorCode,
                errorMsg));
        client.authResultCode = 999;
    }
}
