/*
 * Wraps the caller's callback for the product-list request. It logs success or failure and passes
 * the same arguments through unchanged.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class ProductListForwarder implements ResponseCallback<MessageBody> {
    final PayProxy proxy;
    final ResponseCallback callback;

    ProductListForwarder(PayProxy aProxy, ResponseCallback aCallback) {
        proxy = aProxy;
        callback = aCallback;
    }

    @Override
    public void onSuccess(MessageBody result) {
        Logger.info("PayProxy", "[getProductList] onSuccess");
        // The code is logged only when the message carries one. The caller is called in both
        // cases.
        if (result.hasCode()) {
            Logger.info("PayProxy", "RC = " + result.getCode());
        }

        callback.onSuccess(result);
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        Logger.info("PayProxy", "[getProductList] onFailure");
        callback.onFailure(errorCode, message);
    }
}
