package com.talnerix.model.service.net;

import android.app.Application;

import java.util.Map;

/**
 * Sends a cmd with its params and hands the answer to a ResponseCallback.
 */
public interface HttpRequester<T> {

    HttpRequester<T> init(Application app, boolean isDebug);

    /**
     * Same as sendCached with shouldCache true.
     */
    void send(ResponseCallback<T> callback, Map<String, Object> params, int cmd);

    /**
     * Asynchronous; with shouldCache a still valid cached answer is delivered instead of sending.
     */
    void sendCached(ResponseCallback<T> callback, Map<String, Object> params, int cmd, boolean shouldCache);

    /**
     * Blocks until the answer has been handed to the callback, on the calling thread.
     */
    void sendOnce(ResponseCallback<T> callback, Map<String, Object> params, int cmd);

    /**
     * Clears the cache and cancels every pending request.
     */
    boolean isReady();
}
