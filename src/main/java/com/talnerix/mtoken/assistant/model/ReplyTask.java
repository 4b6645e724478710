/*
 * Background task that sends a reply through CustomerServiceApi.putEvaluate with a
 * PutEvaluateCallback bound to this task. It shows the model's loading indicators before sending.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.BackgroundTask;

class ReplyTask implements BackgroundTask<Void> {
    final AssistantModel model;
    final String worksheetId;
    final String gameId;
    final String itemId;
    final String category;
    final String subCategory;
    final Long userId;
    final String content;
    final String remark;

    ReplyTask(AssistantModel model, String worksheetId, String gameId, Long userId, String itemId,
              String category, String subCategory, String content, String remark) {
        this.model = model;
        this.worksheetId = worksheetId;
        this.gameId = gameId;
        this.itemId = itemId;
        this.category = category;
        this.subCategory = subCategory;
        this.userId = userId;
        this.content = content;
        this.remark = remark;
    }

    @Override
    public Void doInBackground() {
        model.endLoading();
        // The fixed "1" is always sent between content and remark. userId becomes text by
        // concatenation, so a null Long is sent as "null".
        CustomerServiceApi.getInstance().putEvaluate(new PutEvaluateCallback(this),
                gameId, "" + userId, itemId, category, subCategory, content, "1", remark);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {

    }
}
