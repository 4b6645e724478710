/*
 * Receives the login result. A zero result sends message 1 to the activity's handler, which runs
 * the token test. Any other result, and any failure, is only logged and shown to the user.
 */
package com.talnerix.mtoken;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;

class TestLoginCallback implements ResponseCallback<Integer> {
    final TestTokenActivity activity;

    TestLoginCallback(TestTokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer result) {
        Logger.d("TestTokenActivity", String.format("callback onSuccess result:%s", result));
        if (result == 0) {
            this.activity.handler.sendEmptyMessage(1);
        } else {
            this.activity.showMessage("Login onSuccess failure result：" + result);
        }
    }

    @Override
    public void onFailure(Integer result, String resultMsg) {
        Logger.d("TestTokenActivity", String.format("callback onFailure result:%s,resultMsg:%s", result, resultMsg));
        // No handler message is sent here, so neither counter changes and the test loop does not
        // continue from this path.
        this.activity.showMessage("Login onFailure failure result：" + result);
    }
}
