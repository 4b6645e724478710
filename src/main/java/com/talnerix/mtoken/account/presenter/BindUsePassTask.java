/*
 * Background task that sends the bind-by-password request. It takes both strings from the
 * presenter's bindSuccessView and sends the reply to a new BindSuccessCallback; its post-execute
 * step does nothing.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

class BindUsePassTask implements BackgroundTask {
    final AccountPresenter presenter;

    BindUsePassTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    public void consume(Void void1) {
    }

    public Void runInBackground() {
        String as = presenter.bindSuccessView.getAccountName();
        String as1 = presenter.bindSuccessView.getAvatarUrl();
        Logger.d("AccountPresenter", (new StringBuilder()).append("runUI_BindUsePassThread account = ").append(as).toString());
        // The value read from getAvatarUrl is passed in the password position.
        AccountProxy.getInstance().bindAccountUsePass(presenter.new BindSuccessCallback(), as, as1);
        return null;
    }

    @Override
    public Object doInBackground() {
        return runInBackground();
    }

    @Override
    public void onPostExecute(Object obj) {
        consume((Void) obj);
    }


}
