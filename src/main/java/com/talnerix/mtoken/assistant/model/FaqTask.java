/*
 * Background task that requests the FAQ list for faqId, the actor passed to loadFaq, with a
 * FaqCallback2 that stores the result on model. onPostExecute has nothing to do.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.BackgroundTask;

class FaqTask implements BackgroundTask<Void> {
    final AssistantModel model;
    final String faqId;

    FaqTask(AssistantModel model, String faqId) {
        this.model = model;
        this.faqId = faqId;
    }

    @Override
    public Void doInBackground() {
        CustomerServiceApi.getInstance().getFaqList(new FaqCallback2(this), faqId);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {

    }
}
