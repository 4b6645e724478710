/*
 * Stand-in for the Alipay SDK's pay task. It is a billing service: nothing is ever paid here,
 * every payment answers "cancelled" (resultStatus 6001) unless a test sets another answer through
 * setNextResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Result string of a payment the user cancelled. */
    public static final String RESULT_CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String nextResult = RESULT_CANCELLED;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only (the app never calls it): the result string of the next payment, e.g.
     * "resultStatus={9000};memo={};result={...}" for "paid". It is used once; after that the
     * answer is RESULT_CANCELLED again.
     */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    /** Pays for the order; blocks until there is a result and returns it. */
    public String pay(String orderInfo) {
        synchronized (PayTask.class) {
            String result = nextResult;
            nextResult = RESULT_CANCELLED;
            return result;
        }
    }
}
