/*
 * Handles the reply to a function refresh started by RefreshFunctionTask and writes it back into
 * the presenter. Both outcomes hide the presenter's loading view. A zero code with a helper item
 * array replaces the presenter's array and reloads the account provider; any other code shows an
 * error toast.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.AppManager;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class RefreshFunctionCallback implements ResponseCallback<MessageBody> {

    final RefreshFunctionTask refreshTask;

    RefreshFunctionCallback(RefreshFunctionTask refreshTask) {
        super();
        this.refreshTask = refreshTask;
    }

    @Override
    public void onSuccess(MessageBody data) {
        // Hidden first on both paths so the loading view never stays up after a reply.
        refreshTask.presenter.loadingController.hideLoading();
        Logger.info(refreshTask.presenter.tag, "refreshFunction Rc:" + data.getCode());
        // Code 0 means success; a zero code without the helper extension changes nothing beyond
        // hiding the loading view.
        if (data.getCode() == 0) {
            if (data.hasExtension(SecurityToken.helperItemArray)) {

                SecurityToken.XActionStHelperItemArray helperArry = data
                        .getExtension(SecurityToken.helperItemArray);
                if (helperArry != null) {
                    refreshTask.presenter.helperItemArray = helperArry;
                    Logger.info(refreshTask.presenter.tag, String.format("refreshFunction helperArry:%s, aid:%d",
                            helperArry, helperArry.getArrayCount()));
                }
                // An empty or null array tells the user the game has no helper services, while the
                // reload still runs.
                if (helperArry == null || helperArry.getArrayCount() == 0) {
                    ToastUtil.show(AppManager.getApplication(), "该游戏暂时无任何助手服务");
                }
                // Asks the provider to reload so screens pick up the new helper items.
                refreshTask.presenter.accountInfoProvider.onReload();
            }
        } else {
            ErrorMessages.showErrorToast(data.getCode());
        }

    }

    @Override
    public void onFailure(Integer errorCode, String desc) {
        // Transport failures are shown only as a toast derived from the error code.
        refreshTask.presenter.loadingController.hideLoading();
        ErrorMessages.showErrorToast(errorCode);
    }
}
