/*
 * Logging wrapper for the feedback request. It records success, the response code when present,
 * and failure under the MyProxy tag, then forwards each outcome unchanged to the wrapped callback,
 * SuggestCallback.
 */
package com.talnerix.mtoken.my.push;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class SuggestProxyCallback implements ResponseCallback<MessageBody> {

    final String TAG = "MyProxy";
    final MyProxy proxy;
    final ResponseCallback callback;

    SuggestProxyCallback(MyProxy proxy, ResponseCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public void onSuccess(MessageBody data) {
        Logger.debugFormat(TAG, "[sendSuggest] onSuccess");

        if (data.hasCode()) {
            Logger.debugFormat(TAG, "RC = " + data.getCode());
        }

        callback.onSuccess(data);
    }

    @Override
    public void onFailure(Integer rc, String rcMsg) {
        Logger.debugFormat(TAG, "[sendSuggest] onFailure");
        callback.onFailure(rc, rcMsg);

    }
}
