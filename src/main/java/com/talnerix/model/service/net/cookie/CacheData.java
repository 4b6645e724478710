package com.talnerix.model.service.net.cookie;

import com.talnerix.model.service.net.ResponseCallback;

/**
 * Base for one cached response: data holds the payload, and timestamp holds the time in
 * milliseconds when it was stored, which CookieMap compares against its time-to-live.
 */
public abstract class CacheData<T> {

    public Object data;
    public long timestamp;

    public static enum CacheStatus {

        Success(0),
        Failure(1),
        Unknown(-1);

        public final int code;

        private CacheStatus(int code) {
            this.code = code;
        }
    }

    public abstract boolean deliver(ResponseCallback<T> cb);

    public abstract CacheStatus getStatus();
}
