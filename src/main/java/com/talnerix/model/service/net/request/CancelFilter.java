/*
 * Volley request filter that matches every request, so cancelAll with this filter cancels all
 * requests in the queue.
 */
package com.talnerix.model.service.net.request;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

class CancelFilter implements RequestQueue.RequestFilter {
    final RequestManager owner;

    CancelFilter(RequestManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean apply(Request<?> request) {
        return true;
    }
}
