/*
 * Background task that builds a product-list request and sends it through the shared requester. It
 * collects a device id and the af and tdv values from AccountProxy into a map, then sends that map
 * with a ProductListCallback bound to this task. The reply then reaches the callback given to the
 * constructor. doInBackground returns null and handleResult is empty, so completion of the task
 * says nothing about the reply.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

class ProductListTask implements BackgroundTask {
    final AccountProxy proxy;
    final ResponseCallback callback;

    ProductListTask(AccountProxy proxy, ResponseCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }
    
    @Override
    public Object doInBackground() {
        return request();
    }

    @Override
    public void onPostExecute(Object result) {
        handleResult((Void)result);
    }

    public void handleResult(Void result){
        
    }
    
    public Void request() {
        // A new DeviceIdFactory is made on each run from the PreferenceManager context, and its id
        // is sent as text.
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String appTag = AccountProxy.getInstance().getTdv();
        // The map keys did, af and tdv are what the request carries; the value behind the tdv key
        // comes from getTdv.
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("did", deviceId);
        map.put("af", af);
        map.put("tdv", appTag);
        // The reply reaches this task's callback through ProductListCallback, not through
        // onPostExecute.
        RequesterFactory.getRequester().send(new ProductListCallback(this), map, 1360);
        // Returning null only means the request was handed to the requester, not that a reply has
        // come.
        return null;
    }

}
