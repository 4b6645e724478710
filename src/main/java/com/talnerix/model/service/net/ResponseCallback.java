package com.talnerix.model.service.net;

/**
 * Receives the answer of one request: onSuccess with the decoded answer, or onFailure with a code
 * (-100 no network, -201 queue not ready, -102 request or parse error, else the server's code) and
 * an optional message.
 */
public interface ResponseCallback<T> {

    void onSuccess(T result);

    void onFailure(Integer code, String message);
}
