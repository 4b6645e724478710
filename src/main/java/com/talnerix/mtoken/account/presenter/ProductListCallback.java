/*
 * Relays the product-list reply to the callback held by the ProductListTask that sent the request,
 * after writing debug logs. The body and any failure are passed on unchanged, and the code is
 * never checked.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class ProductListCallback implements ResponseCallback<MessageBody> {
    final ProductListTask owner;

    ProductListCallback(ProductListTask owner) {
        this.owner = owner;
    }
    
    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(MessageBody messageBody) {
        Logger.debug("AccountProxy", "[getProductList] onSuccess");
        if (messageBody.hasCode()) {
            Logger.debug("AccountProxy", "RC = " + messageBody.getCode());
        }
        // The owner's callback field is read when the reply arrives; it is final, so it is the one
        // given to the task.
        owner.callback.onSuccess(messageBody);
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(Integer errorCode, String errorMessage) {
        Logger.debug("AccountProxy", "[getProductList] onFailure");
        owner.callback.onFailure(errorCode, errorMessage);
    }

}
