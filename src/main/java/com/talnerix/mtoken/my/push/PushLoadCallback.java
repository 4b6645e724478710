/*
 * Handles the push-list reply. A zero code carrying the pushLogArray extension replaces
 * presenter.pushLogs and notifies pushView. A non-zero code or a transport failure shows an error
 * toast.
 */
package com.talnerix.mtoken.my.push;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class PushLoadCallback implements ResponseCallback<MessageBody> {

    private PushLoadTask task;

    PushLoadCallback(PushLoadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody data) {

        Logger.debugFormat("MyPresenter", "[getPushMessage] onSuccess RC:%d", data.getCode());

        // On a server error the previous pushLogs are kept, so the view still shows the last good
        // list.
        if (data.getCode() != 0) {
            ErrorMessages.showErrorToast(data.getCode());
            return;
        }
        // A zero code without the extension changes nothing and shows no toast.
        if (data.hasExtension(SecurityToken.pushLogArray)) {
            task.presenter.pushLogs = data.getExtension(SecurityToken.pushLogArray);
            task.presenter.notifyPushChanged();
        }
    }

    @Override
    public void onFailure(Integer rc, String rcMsg) {

        Logger.debugFormat("MyPresenter", "[getPushMessage] onFailure result:%d, resultMsg:%s", rc, rcMsg);
        ErrorMessages.showErrorToast(rc);
    }
}
