/*
 * Builds the parameter maps for the feedback, push-list and push-delete server calls, and sends
 * them through RequesterFactory's requester with request codes 1102, 1103 and 1104. Each method
 * puts the device id (did) and the af and tdv values from AccountProxy, then adds its own
 * parameters. The caller's callback is wrapped in a logging proxy callback (SuggestProxyCallback,
 * PushProxyCallback or PushDeleteProxyCallback), which passes each result on unchanged.
 */
package com.talnerix.mtoken.my.push;

import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

import java.util.HashMap;
import java.util.Map;

public class MyProxy {

    private final String TAG = "MyProxy";
    private static MyProxy instance = null;

    MyProxy() {
    }


    public static MyProxy getInstance() {
        if (instance == null) {    // 判断对象是否为空
            // Double-checked creation; the lock is a string literal, which Java interns, so every
            // caller locks the same object.
            synchronized ("MYPRO_KEY") {
                if (instance == null) {
                    instance = new MyProxy();
                }
                return instance;
            }
        } else
            return instance;
    }

    public void sendSuggest(ResponseCallback<MessageBody> callback, String content) {

        String userDevId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String userAf = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> params = new HashMap<>();
        params.put("did", userDevId);
        params.put("af", userAf);
        params.put("tdv", tdv);
        params.put("cot", content);
        // Feedback text goes under "cot", and the title is always the fixed literal "title".
        params.put("tit", "title");
        RequesterFactory.getRequester().send(new SuggestProxyCallback(this, callback), params, 1102);
    }

    public void getPushMessages(ResponseCallback<MessageBody> callback, int documentType, int positionType) {

        String userDevId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String userAf = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> params = new HashMap<>();
        params.put("did", userDevId);
        params.put("af", userAf);
        params.put("tdv", tdv);

        // Both branches write the same key "pidx", so a positive positionType overwrites
        // documentType. With (0, 0), as PushLoadTask passes, pidx is 0; with (2, 3), pidx is 3;
        // with (-1, 0), no pidx is sent.
        if (documentType >= 0) {
            params.put("pidx", documentType);
        }
        if (positionType > 0) {
            params.put("pidx", positionType);
        }

        // Unlike the other two calls, the list fetch uses sendCached.
        RequesterFactory.getRequester().sendCached(new PushProxyCallback(this, callback), params, 1103, false);
    }

    public void deletePushMessages(ResponseCallback<MessageBody> callback, String ids) {
        String userDevId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String userAf = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> params = new HashMap<>();
        params.put("did", userDevId);
        params.put("af", userAf);
        params.put("tdv", tdv);
        // ids is the comma separated string from PushDeleteTask, for example "5,7,9".
        params.put("ids", ids);
        RequesterFactory.getRequester().send(new PushDeleteProxyCallback(this, callback), params, 1104);
    }
}
