package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;

/**
 * Starts the product-list request and returns at once. Results arrive through ProductListCallback,
 * so onComplete has nothing to do.
 */
class ProductListTask implements BackgroundTask<Void, Void> {
    final PayPresenter presenter;

    ProductListTask(PayPresenter aPresenter){
        presenter = aPresenter;
    }

    @Override
    public Void execute() {
        PayProxy.getInstance().getProductList(new ProductListCallback(this));
        return null;
    }

    @Override
    public void onComplete(Void aVoid) {

    }
}
