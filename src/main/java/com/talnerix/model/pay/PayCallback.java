/*
 * Receives a payment outcome; AliPayHandler passes 2 for cancel and -1 for other failures.
 */
package com.talnerix.model.pay;

public interface PayCallback {
    void onPaySuccess();
    void onPayError(int errorCode);
}
