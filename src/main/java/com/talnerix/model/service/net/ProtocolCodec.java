package com.talnerix.model.service.net;

import java.util.Map;

/**
 * Turns a cmd and its params into a request body, an answer body into T, and hands results to the
 * callbacks.
 */
public interface ProtocolCodec<T> {

    byte[] encode(int cmd, Map<String, Object> params);

    /**
     * Returns null when the data is no answer; getLastError then tells why.
     */
    T decode(byte[] data);

    ErrorMsg getLastError();

    void handleResponse(ResponseCallback<T> callback, Map<String, Object> params, int cmd,
                        boolean shouldCache, long start, T response);

    void handleError(ResponseCallback<T> callback, Map<String, Object> params, int cmd,
                     boolean shouldCache, long start, Exception error);

    class ErrorMsg {
        public final int code;
        public final String message;

        public ErrorMsg(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
