/*
 * Builds and sends the customer service requests: listing and creating worksheets, listing FAQs,
 * posting an evaluation and listing servers. Each method gets the device id and the af and tdv
 * values from AccountProxy, adds them and its own fields to a parameter map, and sends the map
 * with a numeric request code through the shared requester. The caller's callback is wrapped in a
 * small per-request class in this package that logs and forwards the result unchanged. The three
 * queries use send, while the two write requests use sendCached with false.
 */
package com.talnerix.mtoken.assistant.model;

import android.text.TextUtils;

import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.common.util.NetworkUtil;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.assistant.bean.WorksheetInfo;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

import java.util.HashMap;
import java.util.Map;

public class CustomerServiceApi {

    /**
     * Read by the wrapper callbacks so their logs share this class's tag.
     */
    public final String tag = getClass().getSimpleName();

    private static CustomerServiceApi instance = null;

    /**
     * Checks for an instance before and after taking the lock, so later calls skip the lock once
     * the instance exists.
     */
    public static CustomerServiceApi getInstance() {
        if (instance == null) {
            synchronized ("CUSTOMERSERVICE_KEY") {
                if (instance == null) {
                    instance = new CustomerServiceApi();
                }
            }
        }

        return instance;
    }

    /**
     * Protected, so code outside this package gets the shared instance through getInstance.
     */
    protected CustomerServiceApi() {

    }

    /**
     * 查询工单
     */
    public void getWorksheets(ResponseCallback<MessageBody> callback, String accountId, String accountName, String productId, int pagenum) {
        final String action = "1501";
        // The request code is kept as text and parsed, for example "1501" gives 1501.
        final int rc = Integer.parseInt(action);

        String did = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("did", did);
        requestParams.put("af", af);
        requestParams.put("tdv", tdv);
        // Each filter is added only when non-empty, so the server gets no key rather than an empty
        // value.
        if (!TextUtils.isEmpty(accountId)) {
            requestParams.put("accountId", accountId);
        }

        if (!TextUtils.isEmpty(accountName)) {
            requestParams.put("accountName", accountName);
        }

        if (!TextUtils.isEmpty(productId)) {
            requestParams.put("productId", productId);
        }

        // 分页参数
        pagenum = (pagenum <= 0) ? 0 : pagenum;
        // Page numbers below zero are sent as 0, for example -3 becomes "0"; the page size is
        // fixed at 20.
        requestParams.put("pagenum", String.valueOf(pagenum));
        requestParams.put("pageSize", String.valueOf(20));

        // sort partameters
        String sortBy = "create_time";
        // Both sort values are constants, so worksheets are always requested newest first by
        // create_time.
        if (!TextUtils.isEmpty(sortBy)) {
            requestParams.put("sortColumn", sortBy);
        }

        String order = "desc";
        if (!TextUtils.isEmpty(order)) {
            requestParams.put("sortType", order);
        }

        // The wrapper logs the reply and passes it to the caller's callback.
        ResponseCallback<MessageBody> requestCallback = new WorksheetsCallback(this, callback);

        RequesterFactory.getRequester().send(requestCallback, requestParams, rc);
    }


    /**
     * 创建工单
     */
    public void putWorksheet(ResponseCallback<MessageBody> callback,
                             String productId,
                             String parentTypeCode, String typeCode,
                             String account, String accountId,
                             String mobile, String name,
                             WorksheetInfo content, String description) {
        final String ModuleMethod = "1502";
        // Request code 1502.
        final int rc = Integer.parseInt(ModuleMethod);

        String did = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();

        String ip = NetworkUtil.getIpAddress();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        // 通用参数
        requestParams.put("did", did);
        requestParams.put("af", af);
        requestParams.put("tdv", tdv);

        // Unlike the queries, none of these fields are checked for empty values, so null arguments
        // go into the map as null.
        requestParams.put("id", 0);
        requestParams.put("productId", productId);
        requestParams.put("parentTypeCode", parentTypeCode);
        requestParams.put("typeCode", typeCode);
        requestParams.put("account", account);
        requestParams.put("accountId", accountId);
        requestParams.put("mobile", mobile);
        requestParams.put("name", name);
        // content is a WorksheetInfo object, not text, so the requester has to serialize it.
        requestParams.put("content", content);
        requestParams.put("IP", ip);
        requestParams.put("description", description);

        ResponseCallback<MessageBody> requestCallback = new PutWorksheetCallback(this, callback);

        RequesterFactory.getRequester().sendCached(requestCallback, requestParams, rc, false);
    }

    /**
     * 查询FAQ列表
     */
    public void getFaqList(ResponseCallback<MessageBody> callback, String productId) {
        final String ModuleMethod = "1503";
        // Request code 1503.
        final int rc = Integer.parseInt(ModuleMethod);

        String did = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        // 通用参数
        requestParams.put("did", did);
        requestParams.put("af", af);
        requestParams.put("tdv", tdv);

        // An empty jsonParams value is always sent.
        requestParams.put("jsonParams", "");

        if (!TextUtils.isEmpty(productId)) {
            // This request names the product "pid", while the other requests use "productId".
            requestParams.put("pid", productId);
        }

        ResponseCallback<MessageBody> requestCallback = new FaqCallback(this, callback);

        RequesterFactory.getRequester().send(requestCallback, requestParams, rc);
    }

    /**
     * 发表评价
     */
    public void putEvaluate(ResponseCallback<MessageBody> callback,
                            String productId,
                            String accountId, String accountName, String qid,
                            String content, String qualityGrade, String isOver, String workFlowId) {
        final String ModuleMethod = "1504";
        // Request code 1504.
        final int rc = Integer.parseInt(ModuleMethod);

        String did = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();

        String ip = NetworkUtil.getIpAddress();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("did", did);
        requestParams.put("af", af);
        requestParams.put("tdv", tdv);
        requestParams.put("jsonParams", "");

        if (!TextUtils.isEmpty(productId)) {
            requestParams.put("productId", productId);
        }

        if (!TextUtils.isEmpty(accountId)) {
            requestParams.put("accountId", accountId);
        }

        if (!TextUtils.isEmpty(accountName)) {
            requestParams.put("accountName", accountName);
        }

        if (!TextUtils.isEmpty(qid)) {
            requestParams.put("qid", qid);
        }

        // content is always present, sent as "" when missing, while the other optional fields are
        // left out.
        if (!TextUtils.isEmpty(content)){
            requestParams.put("content", content);
        } else {
            requestParams.put("content", "");
        }

        if (!TextUtils.isEmpty(qualityGrade)) {
            requestParams.put("qualityGrade", qualityGrade);
        }

        if (!TextUtils.isEmpty(isOver)){
            requestParams.put("isOver", isOver);
        }

        requestParams.put("IP", ip);
        // workFlowId is added without a check, even when null.
        requestParams.put("workFlowId", workFlowId);

        ResponseCallback<MessageBody> requestCallback = new EvaluateCallback(this, callback);

        RequesterFactory.getRequester().sendCached(requestCallback, requestParams, rc, false);
    }

    /**
     * 查询区服列表
     */
    public void getServerList(ResponseCallback<MessageBody> callback,
                              String productId, String areaId) {
        final String ModuleMethod = "1505";
        // Request code 1505.
        final int rc = Integer.parseInt(ModuleMethod);

        String did = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = AccountProxy.getInstance().getAf();
        String tdv = AccountProxy.getInstance().getTdv();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("did", did);
        requestParams.put("af", af);
        requestParams.put("tdv", tdv);
        requestParams.put("jsonParams", "");
        if (!TextUtils.isEmpty(productId)) {
            requestParams.put("productId", productId);
        }
        if (!TextUtils.isEmpty(areaId)) {
            requestParams.put("areaId", areaId);
        }

        ResponseCallback<MessageBody> requestCallback = new ServerListCallback(this, callback);

        RequesterFactory.getRequester().send(requestCallback, requestParams, rc);
    }
}
