/*
 * Singleton that builds the product-list request. It collects the device id and the account
 * proxy's af and tdv values and adds the optional filters. It then sends the map through the
 * shared requester, wrapping the caller's callback in ProductListApiCallback, which logs and
 * forwards.
 */
package com.talnerix.mtoken.assistant.model;

import android.text.TextUtils;

import com.talnerix.support.PreferenceManager;
import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

import java.util.HashMap;
import java.util.Map;

public class AssistantApi {
    public final String tag;
    private static AssistantApi instance;

    protected AssistantApi() {
        this.tag = getClass().getSimpleName();
    }

    public static AssistantApi getInstance() {
        // Builds the instance on first use and checks for null again inside the lock before
        // constructing.
        if (instance == null) {
            synchronized ("ASSISTANT_KEY") {
                if (instance == null) {
                    instance = new AssistantApi();
                }
            }
        }
        return instance;
    }

    public void getProductList(ResponseCallback<MessageBody> callback, String accountId, String filter) {
        String did = (new DeviceIdFactory(PreferenceManager.getInstance().getContext())).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        map.put("af", af);
        map.put("tdv", tdv);
        // A null or empty filter or accountId is left out of the map entirely; e.g. accountId ""
        // with filter "7" sends only did, af, tdv and iid.
        if (!TextUtils.isEmpty(filter)) {
            map.put("iid", filter);
        }
        if (!TextUtils.isEmpty(accountId)) {
            map.put("aid", accountId);
        }

        RequesterFactory.getRequester().send(new ProductListApiCallback(this, callback), map, 1402);
    }
}
