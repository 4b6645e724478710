/*
 * Background task that submits one worksheet through CustomerServiceApi.putWorksheet and leaves
 * the reply to EvaluateCallback2, which reads model and worksheetId from this task.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.BackgroundTask;
import com.talnerix.mtoken.assistant.bean.WorksheetInfo;

class EvaluateTask implements BackgroundTask<Void> {
    final AssistantModel model;
    final String worksheetId;
    final String gameId;
    final String itemId;
    final String category;
    final String subCategory;
    final Long userId;
    final WorksheetInfo worksheet;
    final String content;
    final String remark;

    EvaluateTask(AssistantModel model, String worksheetId, String gameId, String itemId,
                 String category, String subCategory, Long userId, WorksheetInfo worksheetInfo,
                 String content, String remark) {
        this.model = model;
        this.worksheetId = worksheetId;
        this.gameId = gameId;
        this.itemId = itemId;
        this.category = category;
        this.subCategory = subCategory;
        this.userId = userId;
        this.worksheet = worksheetInfo;
        this.content = content;
        this.remark = remark;
    }

    @Override
    public Void doInBackground() {
        // Shows the listeners' loading indicators before sending; EvaluateCallback2 hides them
        // when the reply or failure arrives.
        model.endLoading();
        // worksheet must be non-null because its mobile number is read here. userId becomes text
        // by concatenation, so 42 gives "42" and null gives "null".
        CustomerServiceApi.getInstance().putWorksheet(new EvaluateCallback2(this),
                gameId, itemId, category, subCategory, "" + userId, worksheet.getMobile(),
                content, worksheet, remark);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {

    }
}
