/*
 * Handles the worksheet-list reply that WorksheetsTask starts, and first hides the loading
 * indicators. On code 0 with the workOrderArray extension, it stores that array on the model,
 * where getWorkOrders reads it, and tells the worksheet view to refresh. A nonzero code or a
 * transport failure shows an error toast and leaves the stored list unchanged.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.support.ErrorMessages;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class WorksheetsCallback2 implements ResponseCallback<MessageBody> {
    final WorksheetsTask task;

    WorksheetsCallback2(WorksheetsTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        Logger.debug(task.model.tag, "[getWorksheets] onSuccess Rc:%d", messageBody.getCode());
        task.model.beginLoading();
        if (messageBody.getCode() == 0) {
            // A code 0 reply without the extension changes nothing and sends no refresh.
            if (messageBody.hasExtension(SecurityToken.workOrderArray)) {
                // 把查询到的工单信息放到Store
                task.model.workOrderArray = messageBody.getExtension((SecurityToken.workOrderArray));
                task.model.notifyWorksheetsChanged();
                Logger.debug(task.model.tag, "[getWorksheets] OrderArray%s", task.model.workOrderArray);
            }
        } else {
            ErrorMessages.showErrorToast(messageBody.getCode());
        }
    }

    @Override
    public void onFailure(Integer result, String resultMsg) {
        Logger.debug(task.model.tag, "[getWorksheets] onFailure result: %d, resultMsg: %s", result, resultMsg);
        task.model.beginLoading();
        ErrorMessages.showErrorToast(result);
    }
}
