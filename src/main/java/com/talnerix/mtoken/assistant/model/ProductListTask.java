/*
 * Background task that requests the product list through AssistantApi with a ProductListCallback,
 * and the result lands in the presenter's secondPzArray. accountId is sent as aid and itemId as
 * iid, each only when non-empty.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.BackgroundTask;

class ProductListTask implements BackgroundTask<Void> {
    final AssistantPresenter presenter;
    final String accountId;
    final String itemId;

    ProductListTask(AssistantPresenter presenter, String accountId, String itemId) {
        this.presenter = presenter;
        this.accountId = accountId;
        this.itemId = itemId;
    }

    @Override
    public Void doInBackground() {
        AssistantApi.getInstance().getProductList(new ProductListCallback(this), accountId, itemId);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {

    }
}
