/*
 * Background job that starts one round of the token test by logging in: it stores a fixed account
 * on the activity and passes it to AccountProxy.restoreLocalSeed along with the activity's
 * loginCallback.
 */
package com.talnerix.mtoken;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.account.presenter.AccountProxy;

class LoginTask implements BackgroundTask<Void> {
    final TestTokenActivity activity;

    LoginTask(TestTokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground() {
        // The %03d pads 12 to three digits, so the account is always 13000000012.
        activity.account = String.format("13000000%03d", 12);
        Logger.d("TestTokenActivity", String.format("runUI_Login execute phoneNumber:%s", activity.account));
        // The outcome arrives through loginCallback, so onPostExecute has nothing to do.
        AccountProxy.getInstance().restoreLocalSeed(activity.loginCallback, activity.account, "000000", null, null, null);
        return null;
    }

    @Override
    public void onPostExecute(Void val) {

    }
}
