/*
 * Volley error listener that stores the caller's callback, request parameters, command, cache flag
 * and start time when the request is sent. On failure it passes all of them, together with the
 * VolleyError, to handleError on the owning RequestManager's codec.
 */
package com.talnerix.model.service.net.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

class ErrorCallback implements Response.ErrorListener {
    final RequestManager owner;
    final com.talnerix.model.service.net.ResponseCallback listener;
    final Map params;
    final int cmd;
    final boolean cache;
    /**
     * Time in milliseconds taken just before the request was built and queued.
     */
    final long time;

    ErrorCallback(RequestManager owner,
                  com.talnerix.model.service.net.ResponseCallback callback,
                  Map params, int cmd, boolean shouldCache, long time) {
        this.owner = owner;
        this.listener = callback;
        this.params = params;
        this.cmd = cmd;
        this.cache = shouldCache;
        this.time = time;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.handler.handleError(listener, params, cmd, cache, time, error);
    }
}
