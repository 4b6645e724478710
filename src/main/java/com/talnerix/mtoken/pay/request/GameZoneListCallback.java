/*
 * Handles the zone-list reply. On code 0 with a pzArray extension, a non-empty array is stored as
 * presenter.pzArrayExtra and the cache of each ready view is cleared. Loading is hidden on every
 * success and failure path.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class GameZoneListCallback implements ResponseCallback<MessageBody> {
    final GameZoneListTask task;

    GameZoneListCallback(GameZoneListTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(MessageBody result) {
        if( result.getCode() == 0 && result.hasExtension(SecurityToken.pzArray)){
            SecurityToken.XActionStPzArray pzArray = result.getExtension(SecurityToken.pzArray);
            // An empty array keeps the earlier pzArrayExtra, but the view caches below are still
            // cleared.
            if(pzArray != null && pzArray.getArrayCount() > 0){
                task.presenter.pzArrayExtra = pzArray;
            }
            if(task.presenter.isActivityViewReady()){
                task.presenter.activityView.clearCache();
            }
            if(task.presenter.isOtherViewReady()){
                task.presenter.otherView.clearCache();
            }
        }
        // This also runs for a nonzero code or a missing extension, so the loading indicator is
        // taken down whatever the reply holds.
        task.presenter.hideLoading();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        task.presenter.hideLoading();
    }
}
