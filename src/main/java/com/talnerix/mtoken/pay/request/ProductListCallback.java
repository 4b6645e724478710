/*
 * Handles the product-list reply. On code 0 with pzArray, a non-empty array is stored as
 * presenter.pzArray, and an activity view that is still loading is switched to its empty state.
 * Loading is hidden on every path.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class ProductListCallback implements ResponseCallback<MessageBody> {
    final ProductListTask task;

    ProductListCallback(ProductListTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody result) {
        if(result.getCode() == 0 && result.hasExtension(SecurityToken.pzArray)){
            SecurityToken.XActionStPzArray pzArray = result.getExtension(SecurityToken.pzArray);
            // An empty array keeps the earlier pzArray.
            if(pzArray != null && pzArray.getArrayCount() > 0){
                task.presenter.pzArray = pzArray;
            }
            // activityView is checked for null directly, where other callbacks ask the presenter
            // whether a view is ready.
            if(task.presenter.activityView != null && task.presenter.activityView.isLoading()){
                task.presenter.activityView.showEmpty();
            }
        }
        task.presenter.hideLoading();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        task.presenter.hideLoading();
    }

}
