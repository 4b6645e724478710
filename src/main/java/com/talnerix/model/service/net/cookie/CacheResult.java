/*
 * Interprets a cached payload by its runtime type and replays it to a ResponseCallback: an Integer
 * is a cached failure code and a MessageBody is a cached success.
 */
package com.talnerix.model.service.net.cookie;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

public final class CacheResult<T> extends CacheData<T> {

    public CacheResult() {

    }

    public boolean deliver(ResponseCallback<T> cb) {

        if (cb == null)
            return false;

        CacheStatus status = getStatus();

        switch (status) {
            case Success:
                // The cast to T is unchecked, so the stored MessageBody reaches the callback
                // whatever T the caller expects.
                cb.onSuccess((T) data);
                break;
            case Failure:
                cb.onFailure((Integer) data, null);
                break;
            // An Unknown status, which includes null data, is only logged; no callback runs, yet
            // deliver still returns true.
            default:
                Logger.error("CookieData", "缓存数据执行出错，object既不是Integer类型也不是XActionResult类型！");
                break;
        }

        return true;
    }

    public CacheStatus getStatus() {
        CacheStatus status = CacheStatus.Unknown;

        if (data instanceof Integer)
            status = CacheStatus.Failure;
        else if (data instanceof MessageBody)
            status = CacheStatus.Success;

        return status;
    }
}
