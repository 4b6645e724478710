/*
 * Volley success listener and the counterpart of ErrorCallback. It keeps the same context captured
 * when the request is sent and forwards the decoded response with it to handleResponse on the
 * owning RequestManager's codec.
 */
package com.talnerix.model.service.net.request;

import com.android.volley.Response;

import java.util.Map;

class SuccessCallback implements Response.Listener {

    final RequestManager owner;
    final com.talnerix.model.service.net.ResponseCallback listener;
    final Map params;
    final int cmd;
    /**
     * Mirrors the shouldCache argument of sendCached and is only passed on.
     */
    final boolean cache;
    final long time;

    SuccessCallback(RequestManager owner,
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
    public void onResponse(Object response) {
        owner.handler.handleResponse(listener, params, cmd, cache, time,
                response);
    }
}
