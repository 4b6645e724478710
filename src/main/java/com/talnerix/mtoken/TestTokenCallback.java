/*
 * Receives the token test result. True sends message 2 to the handler, which counts a pass and
 * starts the next login. False sends message 3, which saves a failure report, and also shows the
 * result to the user.
 */
package com.talnerix.mtoken;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;

class TestTokenCallback implements ResponseCallback<Boolean> {
    final TestTokenActivity activity;

    TestTokenCallback(TestTokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        Logger.d("TestTokenActivity", String.format("testTokenCallback onSuccess result:%s", result));
        if (result) {
            this.activity.handler.sendEmptyMessage(2);
        } else {
            this.activity.handler.sendEmptyMessage(3);
            this.activity.showMessage("testToken onSuccess failure result：" + result);
        }
    }

    @Override
    public void onFailure(Integer result, String resultMsg) {
        Logger.d("TestTokenActivity", String.format("testTokenCallback onFailure result:%s,resultMsg:%s", result, resultMsg));
        // Unlike a false result, a request failure sends no handler message, so nothing is counted
        // and no next round starts.
        this.activity.showMessage("testToken onFailure failure result：" + result);
    }
}
