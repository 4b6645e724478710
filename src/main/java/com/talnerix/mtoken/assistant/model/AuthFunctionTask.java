/*
 * Reads the product id, account id and account name from the presenter's account info provider.
 * Only when an account is chosen does it start the item query with an AuthFunctionCallback;
 * otherwise it hides the loading indicator itself and fails at once. The presenter's
 * accountInfoProvider must be set before the task runs.
 */
package com.talnerix.mtoken.assistant.model;

import android.text.TextUtils;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.account.presenter.AccountProxy;

/**
 * Asks the account proxy for the URL of one function item. The result reaches callback through
 * AuthFunctionCallback, not through onPostExecute.
 */
class AuthFunctionTask implements BackgroundTask<Void> {
    final AssistantPresenter presenter;
    final ResponseCallback<String> callback;
    final AssistantPresenter.FunctionItem item;
    /**
     * forceRefresh goes unchanged into the last argument of queryAccountItem.
     */
    final boolean forceRefresh;

    AuthFunctionTask(AssistantPresenter presenter, ResponseCallback<String> callback, AssistantPresenter.FunctionItem item, boolean forceRefresh) {
        this.presenter = presenter;
        this.callback = callback;
        this.item = item;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Void doInBackground() {
        String pid = this.presenter.accountInfoProvider.getProductId();
        // An account counts as chosen only when aid is not "0" (case ignored) and the account name
        // is non-empty; e.g. aid "0" fails with code 20100 even if a name is set.
        String aid = this.presenter.accountInfoProvider.getAccountId();
        // 未选择账号时直接返回错误
        if (!aid.equalsIgnoreCase("0") && !TextUtils.isEmpty(this.presenter.accountInfoProvider.getAccountName()))  {
            String iid = item.iid;
            Logger.debug(presenter.tag, String.format("getAuthFunctionURL pid:%s, aid:%s, iid%s", pid, aid, iid));
            AccountProxy.getInstance().queryAccountItem(new AuthFunctionCallback(this), pid, aid, iid, forceRefresh);
        } else {
            presenter.loadingController.hideLoading();
            callback.onFailure(20100, "请先选择账号");
        }

        return null;
    }

    @Override
    public void onPostExecute(Void result) {

    }
}
