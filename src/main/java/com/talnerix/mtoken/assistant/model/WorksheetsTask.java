/*
 * Background task that requests one page of worksheets for an account with a WorksheetsCallback2.
 * That callback stores the result on model, so onPostExecute has nothing to do.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.BackgroundTask;

class WorksheetsTask implements BackgroundTask<Void> {
    final AssistantModel model;
    final long accountId;
    final String gameId;
    final String itemId;
    final int page;

    WorksheetsTask(AssistantModel model, long accountId, String gidWrapper, String itemId, int page) {
        this.model = model;
        this.accountId = accountId;
        this.gameId = gidWrapper;
        this.itemId = itemId;
        this.page = page;
    }

    @Override
    public Void doInBackground() {
        // The long account id is sent as its decimal text; e.g. 1024 becomes "1024".
        String userId = "" + accountId;
        CustomerServiceApi.getInstance()
                .getWorksheets(new WorksheetsCallback2(this), userId, gameId, itemId, page);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {

    }
}
