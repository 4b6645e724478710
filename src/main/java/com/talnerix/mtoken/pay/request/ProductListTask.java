package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;

/**
 * Starts the product-list request and returns at once. Results arrive through ProductListCallback,
 * so onPostExecute has nothing to do.
 */
class ProductListTask implements BackgroundTask<Void> {
    final PayPresenter presenter;

    ProductListTask(PayPresenter aPresenter){
        presenter = aPresenter;
    }

    @Override
    public Void doInBackground() {
        PayProxy.getInstance().getProductList(new ProductListCallback(this));
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {

    }
}
