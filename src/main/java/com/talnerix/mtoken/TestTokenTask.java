/*
 * Background job for the token test step. It copies the token serial and the current mToken from
 * TokenProxy into the activity's password and token fields, then calls testToken with the
 * activity's tokenCallback and an offset of "60".
 */
package com.talnerix.mtoken;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.model.service.TokenClient.TokenKey;

class TestTokenTask implements BackgroundTask<Void> {
    final TestTokenActivity activity;

    TestTokenTask(TestTokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground() {
        TokenProxy tokenProxy = TokenProxy.getInstance();
        activity.password = tokenProxy.getTdvByKey(TokenKey.TOKEN_SERIAL);
        activity.token = tokenProxy.getTokenInfo().getmToken();
        Logger.d("TestTokenActivity", String.format("runUI_TestToken execute appSn:%s, dpw:%s, offsetSecs:%s", activity.password, activity.token, "60"));
        // The result comes back through tokenCallback, so onPostExecute is empty; TestTokenHandler
        // later reads password and token for its failure report.
        tokenProxy.testToken(activity.tokenCallback, activity.token, activity.password, "60");
        return null;
    }

    @Override
    public void onPostExecute(Void val) {

    }
}
