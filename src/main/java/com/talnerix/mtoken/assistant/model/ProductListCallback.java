/*
 * Handles AssistantApi's product-list reply for ProductListTask, storing the array in the
 * presenter's secondPzArray field. A non-empty pzArray extension on code 0 replaces that field.
 * The provider's onSync runs whenever the extension is present and the provider is active, and
 * clearAccount runs on every path.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class ProductListCallback implements ResponseCallback<MessageBody> {

    final ProductListTask task;

    ProductListCallback(ProductListTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        int rc = messageBody.getCode();
        if (rc == 0) {

            if (messageBody.hasExtension(SecurityToken.pzArray)) {
                SecurityToken.XActionStPzArray pzArray = messageBody.getExtension(SecurityToken.pzArray);
                if (pzArray != null && pzArray.getArrayCount() > 0) {
                    task.presenter.secondPzArray = pzArray;
                }
                if (task.presenter.accountInfoProvider != null && task.presenter.accountInfoProvider.isActive()) {
                    task.presenter.accountInfoProvider.onSync();
                }
            }
        }

        task.presenter.clearAccount();
    }

    @Override
    public void onFailure(Integer code, String message) {
        task.presenter.clearAccount();
    }
}
