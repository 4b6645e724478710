package com.talnerix.mtoken.my.push;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

/**
 * Logging wrapper for the push-list fetch. It records success, the response code when present, and
 * failure under the MyProxy tag, then forwards each outcome unchanged to the wrapped callback,
 * which is PushLoadCallback for PushLoadTask's requests.
 */
class PushProxyCallback implements ResponseCallback<MessageBody> {

    final String TAG = "MyProxy";
    final MyProxy proxy;
    final ResponseCallback callback;

    PushProxyCallback(MyProxy proxy, ResponseCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public void onSuccess(MessageBody data) {
        Logger.debugFormat(TAG, "[getPushMessage] onSuccess");

        if (data.hasCode()) {
            Logger.debugFormat(TAG, "RC = " + data.getCode());
        }

        callback.onSuccess(data);
    }

    @Override
    public void onFailure(Integer rc, String rcMsg) {
        Logger.debugFormat(TAG, "[getPushMessage] onFailure");
        callback.onFailure(rc, rcMsg);


    }
}
