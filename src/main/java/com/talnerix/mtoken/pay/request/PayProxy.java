/*
 * Acts as the process-wide entry point that builds parameter maps for pay requests and sends them
 * through the requester from RequesterFactory. Each method puts in the device id and the account's
 * af and tdv values, adds its own fields, and wraps the caller's callback in a per-request
 * callback before sending with a fixed request id. The product list, zone list and order list use
 * send, while pay config, order creation and order status use sendCached with false as the last
 * argument.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xaction.protocol.MessageContentExtensions;

import java.util.HashMap;
import java.util.Map;

public class PayProxy {
    private final String tag;
    /**
     * This field is created lazily by getInstance. The package-private constructor still lets
     * other classes in this package make further instances.
     */
    private static PayProxy instance = null;

    PayProxy() {
        tag = "PayProxy";
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check inside the lock
     * stops two threads that both saw null from each creating an instance. The lock object is the
     * string literal, which the language interns.
     */
    public static PayProxy getInstance() {
        if (instance == null) {
            synchronized ("PAYPRO_KEY") {
                if (instance == null) {
                    instance = new PayProxy();
                }

                return instance;
            }
        }

        return instance;
    }

    public void getProductList(ResponseCallback<MessageContentExtensions.MessageBody> callback) {
        // The device id is rebuilt from the preference context on every call, not kept in a field.
        String uid = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("did", uid);
        params.put("af", af);
        params.put("tdv", tdv);

        RequesterFactory.getRequester().send(new ProductListForwarder(this, callback), params, 1360);
    }

    public void getGameZoneList(ResponseCallback<MessageContentExtensions.MessageBody> callback, String pid) {
        String uid = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("did", uid);
        params.put("af", af);
        params.put("tdv", tdv);
        params.put("pid", pid);

        RequesterFactory.getRequester().send(new GameZoneListForwarder(this, callback), params, 1361);
    }

    // 获取支付配置
    public void getPayConfig(ResponseCallback<MessageContentExtensions.MessageBody> callback) {
        String uid = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("did", uid);
        params.put("af", af);
        params.put("tdv", tdv);

        // Pay-config replies pass through PayDpListCallback before they reach the caller's
        // callback.
        RequesterFactory.getRequester().sendCached(new PayDpListCallback(this, callback), params, 1366, false);
    }

    // 创建订单
    public void createOrder(ResponseCallback<MessageContentExtensions.MessageBody> callback, final String saname, final String sma, final String pname, final String pid, final String zname, final String zid, int ptype) {
        String uid = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("did", uid);
        params.put("af", af);
        params.put("tdv", tdv);
        params.put("saname", saname);
        params.put("sma", sma);
        params.put("pname", pname);
        params.put("pid", pid);
        params.put("zname", zname);
        params.put("zid", zid);
        // Only 1 and 2 add ptype, and they add it as a string. Any other value, such as the 0 that
        // CreateOrderTask sends for other pay types, leaves the key out.
        if (ptype == 1) {
            params.put("ptype", "1");
        } else if (ptype == 2) {
            params.put("ptype", "2");
        }

        // Order-creation replies pass through OrderResultCallback before they reach the caller's
        // callback.
        RequesterFactory.getRequester().sendCached(new OrderResultCallback(this, callback), params, 1364, false);
    }

    // 充值记录
    public void getOrderList(ResponseCallback<MessageContentExtensions.MessageBody> callback, final String pidx, final String psiz, final String type, final String text) {
        String uid = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("did", uid);
        params.put("af", af);
        params.put("tdv", tdv);
        params.put("pidx", pidx);
        params.put("psiz", psiz);
        // type and text are optional, and a null value leaves its key out of the map.
        // OrderListTask passes null for both.
        if (type != null) {
            params.put("type", type);
        }
        if (text != null) {
            params.put("text", text);
        }

        // Order-list replies pass through PayLogCallback before they reach the caller's callback.
        RequesterFactory.getRequester().send(new PayLogCallback(this, callback), params, 1363);
    }

    //查询订单
    public void getOrderStatus(ResponseCallback<MessageContentExtensions.MessageBody> callback, String oid) {
        String uid = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("did", uid);
        params.put("af", af);
        params.put("tdv", tdv);
        params.put("oid", oid);

        // Status replies pass through OrderStatusCallback before they reach the caller's callback.
        RequesterFactory.getRequester().sendCached(new OrderStatusCallback(this, callback), params, 1365, false);
    }

}
