/*
 * Handles the account-list reply that AccountListTask starts. On code 0 with the accArray
 * extension, it stores the array on the presenter, or null when the array is empty, and tells an
 * active account info provider that the list changed. A nonzero code sends that code's error text
 * to setAccountId. Every path, including a transport failure, ends in presenter.clearAccount().
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.support.ErrorMessages;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class AccountListCallback implements ResponseCallback<MessageBody> {

    final AccountListTask task;

    AccountListCallback(AccountListTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        int rc = messageBody.getCode();
        if (rc == 0) {
            // When a code 0 reply lacks the extension, accountArray keeps its old value and the
            // provider is not told.
            if (messageBody.hasExtension(SecurityToken.accArray)) {
                SecurityToken.XActionStAccountArray accArray = messageBody.getExtension(SecurityToken.accArray);
                // A present but empty array (count 0) is stored as null, so readers see null and
                // never an empty array.
                if (accArray != null && accArray.getArrayCount() > 0) {
                    task.presenter.accountArray = accArray;
                    Logger.debug(task.presenter.tag, "mStAccount SIZE = " + accArray.getArrayCount());

                } else {
                    task.presenter.accountArray = null;
                }
                if (task.presenter.accountInfoProvider != null && task.presenter.accountInfoProvider.isActive()) {
                    task.presenter.accountInfoProvider.onListUpdate();
                }
            }
        } else {
            task.presenter.setAccountId(ErrorMessages.getErrorMessage(messageBody.getCode()));
        }

        task.presenter.clearAccount();
    }

    @Override
    public void onFailure(Integer code, String message) {
        task.presenter.clearAccount();
    }
}
