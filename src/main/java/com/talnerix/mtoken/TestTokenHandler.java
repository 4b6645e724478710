/*
 * Drives the repeated login-and-token test by message code. Code 0 runs the login and 1 runs the
 * token test. Code 2 clears stored preferences, releases the account presenter, counts a pass and
 * queues 0 again at once. Code 3 does the same cleanup but saves a failure report instead of
 * restarting. Code -1 appends msg.obj to the second text view. After every message, including
 * unknown codes, the first text view shows the totals.
 */
package com.talnerix.mtoken;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.model.service.TokenClient.TokenKey;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.support.PreferenceManager;

class TestTokenHandler extends Handler {
    final TestTokenActivity activity;

    TestTokenHandler(TestTokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            this.activity.runLogin();
            break;
        case 1:
            this.activity.runTokenTest();
            break;
        case 2:
            PreferenceManager.getInstance().clearOld();
            PreferenceManager.getInstance().clear();
            RequesterFactory.getRequester().isReady();
            AccountPresenter.getInstance().release();
            // retryCount counts every finished round and testCount only the passed ones; the
            // failure figure shown below is their difference.
            this.activity.retryCount++;
            this.activity.testCount++;
            // A zero delay restarts the loop from login as soon as this message finishes, after
            // the state above has been cleared.
            this.activity.handler.sendEmptyMessageDelayed(0, 0);
            break;
        case 3:
            PreferenceManager.getInstance().clearOld();
            PreferenceManager.getInstance().clear();
            RequesterFactory.getRequester().isReady();
            AccountPresenter.getInstance().release();
            this.activity.retryCount++;
            StringBuilder s = new StringBuilder("Test Failed");
            s.append(String.format("[%s:%s]", "appSn", this.activity.password));
            s.append(String.format("[%s:%s]", "dpw", this.activity.token));
            // Reads preference keys "0" to "13". Each non-empty value is formatted with the
            // pattern of the TokenKey for that code, so fromCode must accept every code in this
            // range.
            for (int i = 0; i <= 13; i++) {
                String v = PreferenceManager.getInstance().getString("" + i);
                if (!TextUtils.isEmpty(v)) {
                    s.append(String.format(TokenKey.fromCode(i).toString(), this.activity.token, v));
                }
            }
            // The report is keyed by the current retryCount, so each failed round is saved under
            // its own key.
            this.activity.savePreference("" + this.activity.retryCount, s.toString());
            break;
        case -1:
            StringBuilder text2 = new StringBuilder(this.activity.text2View.getText());
            text2.append("\n").append(msg.obj.toString());
            this.activity.text2View.setText(text2.toString());
            break;
        }
        // With retryCount 5 and testCount 3, the label shows total 5, success 3 and failure 2.
        this.activity.text1View.setText(String.format("测试总数：%d，成功：%d，失败：%d", this.activity.retryCount, this.activity.testCount, this.activity.retryCount - this.activity.testCount));
    }
}
