/*
 * Logging wrapper that AssistantApi.getProductList places around the caller's callback. It logs
 * each success, with the reply code when one is set, and each failure. It then forwards the same
 * arguments to delegate unchanged.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class ProductListApiCallback implements ResponseCallback<MessageBody> {
    final AssistantApi api;
    /**
     * delegate is held as a raw ResponseCallback, so a callback of any type parameter compiles
     * here.
     */
    final ResponseCallback delegate;

    ProductListApiCallback(AssistantApi api, ResponseCallback delegate) {
        this.api = api;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        Logger.info(api.tag, "[getProductList] onSuccess");
        if (messageBody.hasCode()) {
            Logger.info(api.tag, "RC = " + messageBody.getCode());
        }
        delegate.onSuccess(messageBody);
    }

    @Override
    public void onFailure(Integer code, String message) {
        Logger.info(api.tag, "[getProductList] onFailure");
        delegate.onFailure(code, message);
    }
}
