/*
 * Background task that starts a function refresh for the provider's current product and account.
 * doRefresh reads both ids from the presenter's account provider and hands them, with the
 * refreshing flag, to AccountProxy, and RefreshFunctionCallback then updates the presenter. The
 * task's own result is always null, so onPostExecute does nothing.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.account.presenter.AccountProxy;

class RefreshFunctionTask implements BackgroundTask {

    final AssistantPresenter presenter;
    final boolean refreshing;

    RefreshFunctionTask(AssistantPresenter presenter, boolean refreshing) {
        super();
        this.presenter = presenter;
        this.refreshing = refreshing;
    }

    @Override
    public Object doInBackground() {
        return doRefresh();
    }

    /**
     * Needs the presenter's account provider to be set, since it is read without a check.
     */
    public Void doRefresh() {

        String pid = presenter.accountInfoProvider.getProductId();
        String said = presenter.accountInfoProvider.getAccountId();

        Logger.info(presenter.tag, String.format("refreshFunction pid:%s, aid:%s",
                pid, said));

        // The flag is passed through unchanged; the reply is handled by RefreshFunctionCallback,
        // not by this task's result.
        AccountProxy.getInstance().queryPlatformAccount(new RefreshFunctionCallback(this), pid, said, refreshing);

        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        onResult((Void) result);
    }

    public void onResult(Void result) {

    }
}
