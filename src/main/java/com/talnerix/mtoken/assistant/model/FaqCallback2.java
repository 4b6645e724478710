/*
 * Handles the FAQ reply that FaqTask starts, and first hides the loading indicators. A code 0
 * reply with non-empty content is parsed by FAQInfo.getFAQs into the model's faqMap, and the FAQ
 * view is notified. Every other outcome still notifies the view with faqMap left as it was. A
 * nonzero code or a transport failure also shows an error toast.
 */
package com.talnerix.mtoken.assistant.model;

import android.text.TextUtils;

import com.talnerix.support.ErrorMessages;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.assistant.bean.FAQInfo;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class FaqCallback2 implements ResponseCallback<MessageBody> {
    final FaqTask task;

    FaqCallback2(FaqTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody messageBody) {
        Logger.debug(task.model.tag, "[getFAQ] onSuccess Rc:%d", messageBody.getCode());
        task.model.beginLoading();
        if (messageBody.getCode() == 0) {
            String faqString = null;
            if (messageBody.hasContent())
                faqString = messageBody.getContent();
            // Missing content and an empty string are treated alike, so an empty reply keeps the
            // previous map and does not clear it.
            if (!TextUtils.isEmpty(faqString)) {
                task.model.faqMap = FAQInfo.getFAQs(faqString);
                task.model.notifyFaqLoaded(true);
                Logger.debug(task.model.tag, "[getFAQ] onSuccess mFAQMap key:%s", task.model.faqMap.keySet());
            } else {
                task.model.notifyFaqLoaded(false);
            }
        } else {
            ErrorMessages.showErrorToast(messageBody.getCode());
            task.model.notifyFaqLoaded(false);
        }
    }

    @Override
    public void onFailure(Integer result, String resultMsg) {
        Logger.debug(task.model.tag, "[getWorksheets] onFailure result: %d, resultMsg: %s", result, resultMsg);
        task.model.beginLoading();
        task.model.notifyFaqLoaded(false);
        ErrorMessages.showErrorToast(result);
    }
}
