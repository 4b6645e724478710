/*
 * Handles the pay proxy's product-list reply for PayListTask. On code 0 with a non-empty pzArray
 * extension, it stores the array in the presenter's pzArray field. It calls clearAccount on every
 * path, including a transport failure.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class PayListCallback implements ResponseCallback<MessageBody> {

    final PayListTask task;

    PayListCallback(PayListTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        int rc = messageBody.getCode();
        if (rc == 0) {

            if (messageBody.hasExtension(SecurityToken.pzArray)) {
                SecurityToken.XActionStPzArray pzArray = messageBody.getExtension(SecurityToken.pzArray);
                // An empty or missing array leaves the stored pzArray in place; e.g. a reply with
                // count 0 keeps the old list.
                if (pzArray != null && pzArray.getArrayCount() > 0) {
                    task.presenter.pzArray = pzArray;
                }
                // onSync runs only when the extension is present and the provider is active.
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
