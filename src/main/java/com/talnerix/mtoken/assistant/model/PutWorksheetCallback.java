/*
 * Wraps the caller's callback for the worksheet creation request from
 * CustomerServiceApi.putWorksheet, logging each outcome under the service's tag and passing it on
 * unchanged.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class PutWorksheetCallback implements ResponseCallback<MessageBody> {

    final CustomerServiceApi service;
    final ResponseCallback callback;

    PutWorksheetCallback(CustomerServiceApi service,
                         ResponseCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccess(MessageBody data) {
        Logger.debug(service.tag, "[putWorksheet] onSuccess");
        // The result code is only logged; the body is forwarded whatever its code, so the caller
        // must check it.
        if (data.hasCode()) {
            int rc = data.getCode();
            Logger.debug(service.tag, "RC = " + rc);
        }
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(Integer rc, String desc) {
        Logger.debug(service.tag, "[putWorksheet] onFailure");
        callback.onFailure(rc, desc);
    }
}
