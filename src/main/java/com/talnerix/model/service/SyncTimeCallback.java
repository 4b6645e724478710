/*
 * Handles the reply to the time-sync request sent by TokenClient.syncTime and turns it into a
 * StatusCode on the client. Only a reply with code 0 that carries the syncTimeData extension
 * counts as SUCCESS. The three timestamps in it go through TokenUtil.encryptSyncTime, and the
 * result is also persisted through putValue under the TIME_DIFF key.
 */
package com.talnerix.model.service;

import com.talnerix.common.util.Logger;
import com.talnerix.libtokens.TokenUtil;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions;
import com.talnerix.xcloud.st.proto.SecurityToken;

/**
 * Writes timeDiff and syncStatus straight into the client; syncTime's blocking sendOnce runs it
 * before syncTime reads the status.
 */
class SyncTimeCallback implements ResponseCallback<MessageContentExtensions.MessageBody>{
    final TokenClient client;
    
    SyncTimeCallback(TokenClient tokenClient) {
        this.client = tokenClient;
    }

    @Override
    public void onSuccess(MessageContentExtensions.MessageBody body) {
        Logger.info(TokenClient.TAG, "[authLogin] onSuccess");
        if (body.getCode() == 0) {
            if (body.hasExtension(SecurityToken.syncTimeData)) {
                SecurityToken.XActionSyncTimeData syncTimeData = body
                        .getExtension(SecurityToken.syncTimeData);
                long t1 = syncTimeData.getT1();
                long t2 = syncTimeData.getT2();
                long t3 = syncTimeData.getT3();
                client.timeDiff = TokenUtil.getInstance().encryptSyncTime(t1, t2, t3);
                // putValue skips the write when the result is empty or the client has no
                // tokenStore. timeDiff and SUCCESS are still set on the client in either case.
                client.putValue(TokenClient.TokenKey.TIME_DIFF.getCode(), client.timeDiff);
                client.syncStatus = TokenClient.StatusCode.SUCCESS;
                Logger.info(TokenClient.TAG, "[syncTime] onSuccess ok! And timeDiff = "
                        + client.timeDiff);
            } else {
                Logger.info(TokenClient.TAG,
                        "[syncTime] onSuccess ok but have not [SecurityToken.syncTimeData] Extension!");
                // A code-0 reply without the extension is reported as SERVER, a nonzero code as
                // STATE, and a transport failure as NETWORK.
                client.syncStatus = TokenClient.StatusCode.SERVER;
            }
        } else {
            Logger.info(TokenClient.TAG,String.format(
                    "[syncTime] onSuccess but Rc[Rc=%s] error!",
                    body.getCode()));
            client.syncStatus = TokenClient.StatusCode.STATE;
        }
    }

    @Override
    public void onFailure(Integer errorCode, String errorMsg) {
        Logger.info(TokenClient.TAG,String.format("[syncTime] onFailure [result=%s,resultMsg = %s]!", errorCode,
                errorMsg));
        client.syncStatus = TokenClient.StatusCode.NETWORK;
    }
}
