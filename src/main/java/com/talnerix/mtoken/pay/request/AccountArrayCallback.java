/*
 * Handles the account-list reply for AccountArrayLoader's presenter. On result code 0 it keeps a
 * non-empty account array and calls showBack on the activity view. On any other code it shows the
 * mapped error text. Both paths end the loading state.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStAccountArray;

class AccountArrayCallback implements ResponseCallback<MessageBody> {
    final AccountArrayLoader task;

    AccountArrayCallback(AccountArrayLoader task){
        this.task=task;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        if (messageBody.getCode() == 0) {// OK
            if (messageBody.hasExtension(SecurityToken.accArray)) {
                XActionStAccountArray myarray = messageBody
                        .getExtension(SecurityToken.accArray);
                // An absent or empty array keeps the previously stored accountArray, but showBack
                // still runs whenever the extension is present.
                if (myarray != null
                        && myarray.getArrayCount() > 0) {
                    task.presenter.accountArray = myarray;
                    Logger.debug("PayPresenter",
                            "mStAccount SIZE = " + myarray.getArrayCount());
                }

                task.presenter.activityView.showBack();
            }

        } else {
            task.presenter.showMessage(ErrorMessages
                    .getErrorMessage(messageBody.getCode()));
        }

        task.presenter.hideLoading();
    }

    @Override
    public void onFailure(Integer errorCode, String errorMsg) {
        // A transport failure shows no message; it only hides the loading indicator.
        task.presenter.hideLoading();
    }
}
