/*
 * Holds the shared state for the pay screens in one lazily created instance. Callers register
 * views through the setters. The load and pay methods each start a background task on an
 * AsyncTaskRunner, and those tasks and their callbacks write results into the public data fields
 * and report through showLoading, hideLoading and showMessage. The readiness checks decide which
 * registered views get those updates. PayServiceImpl reads the data fields directly, and
 * releaseInstance drops the shared instance so the next getInstance starts with empty state.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.Logger;
import com.talnerix.model.pay.AliPayManager;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.pay.bean.PayDpInfo;
import com.talnerix.mtoken.view.ActivityView;
import com.talnerix.mtoken.view.LoadableView;
import com.talnerix.mtoken.view.OrderView;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder.StPayType;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStSavedBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class PayPresenter {
    private final String logTag = "PayPresenter";

    //Views
    ActivityView activityView;
    /**
     * otherView and logView may be unset; the helpers below check each view for null, but
     * searchPayLog does not.
     */
    LoadableView otherView;
    OrderView logView;

    //Alipay
    AliPayManager payApi;

    //Data
    public SecurityToken.XActionStSavedBaseInfo savedBaseInfo;
    /**
     * These start as null until a reply stores them, so readers must allow for null before the
     * first load completes.
     */
    public SecurityToken.XActionStPzArray pzArray;
    public SecurityToken.XActionStPzArray pzArrayExtra;
    public SecurityToken.XActionStAccountArray accountArray;
    public SecurityToken.XActionStOrderResult orderResult;
    public List<XActionStOrder> orders;
    /**
     * payTypeList is rebuilt by SavedInfoCallback, and the two flags are only ever set to true
     * there.
     */
    public ArrayList<Integer> payTypeList = new ArrayList<>();
    public boolean aliPayEnabled = false;
    public boolean wxPayEnabled = false;


    private static PayPresenter instance;
    private PayPresenter(){
    }

    /**
     * Created on the first call, then the same object is returned to every caller until
     * releaseInstance clears it.
     */
    public static PayPresenter getInstance(){
        if (instance == null){
            instance = new PayPresenter();
        }

        return instance;
    }

    public void setActivityView(ActivityView view){
        this.activityView = view;
    }

    public void setOtherView(LoadableView view){
        this.otherView = view;
    }

    public void setLogView(OrderView view){
        this.logView = view;
    }

    /**
     * The log view counts as ready when launchLockCheck passes; the other two only while isLoading
     * is true, so a view that is not loading gets no messages or loading changes.
     */
    public boolean isLogViewReady(){
        return logView != null && logView.launchLockCheck();
    }

    public boolean isOtherViewReady(){
        return otherView != null && otherView.isLoading();
    }

    public boolean isActivityViewReady(){
        return activityView != null && activityView.isLoading();
    }

    /**
     * Sends the same text to every ready view, so more than one view may show it.
     */
    void showMessage(String msg){
        if (isLogViewReady()){
            logView.showError(msg);
        }
        if (isOtherViewReady()){
            otherView.showError(msg);
        }
        if (isActivityViewReady()){
            activityView.showError(msg);
        }
    }

    void showLoading(){
        if (isLogViewReady()){
            logView.showLoading();
        }
        if (isOtherViewReady()){
            otherView.showLoading();
        }
        if (isActivityViewReady()){
            activityView.showLoading();
        }
    }

    void hideLoading(){
        if (isLogViewReady()){
            logView.hideLoading();
        }
        if (isOtherViewReady()){
            otherView.hideLoading();
        }
        if (isActivityViewReady()){
            activityView.hideLoading();
        }
    }

    public void loadAccounts() {
        new AsyncTaskRunner(null).execute(new AccountArrayLoader(this));
    }

    public void reloadPayInfo() {
        showLoading();
        new AsyncTaskRunner(null).execute(new PayConfigTask(this));
    }

    public void loadPayDpList() {
        new AsyncTaskRunner(null).execute(new ProductListTask(this));
    }

    /**
     * The rc argument goes to GameZoneListTask unchanged; PayServiceImpl.loadZones passes a game
     * pid here.
     */
    public void loadPayOrderStatus(String rc) {
        new AsyncTaskRunner(null).execute(new GameZoneListTask(this,rc));
    }

    public void searchPayLog() {
        // setLogView must have been called first, because logView is used here without a null
        // check.
        logView.showLoading();
        new AsyncTaskRunner(null).execute(new OrderListTask(this));
    }

    public void payAgain(XActionStOrder mOrder) {
        new AsyncTaskRunner(null).execute(new CreateOrderTask(this,mOrder));
    }

    public void refreshActivityView(){
        refreshView(activityView);
    }

    public void refreshOtherView(){
        refreshView(otherView);
    }

    protected void refreshView(LoadableView view){
        showLoading();
        new AsyncTaskRunner(null).execute(new SubmitPayTask(this,view));
    }

    public void loadOrderResult() {
        new AsyncTaskRunner(null).execute(new OrderStatusTask(this));
    }

    public void payByAlipay(){
        // payApi has to exist before PayUrlLauncher runs, since that task calls payApi.pay;
        // building it needs a registered activityView.
        payApi = new AliPayManager(this.activityView.getActivity2(),new PayListener(this));
        new AsyncTaskRunner(null).execute(new PayUrlLauncher(this));
    }

    public void payByWeixin() {
        new AsyncTaskRunner(null).execute(new WeixinPayLauncher(this));
    }

    /**
     * Only the static reference is cleared; an instance still held elsewhere keeps its views and
     * data.
     */
    public void releaseInstance(){
        instance = null;
    }

    //Callback classes
    public class SavedInfoCallback implements ResponseCallback<MessageBody> {

        /**
         * On code 0 it stores the saved info and rebuilds the pay-type state, on any other code it
         * shows the mapped error, and it hides loading in both cases.
         */
        @Override
        public void onSuccess(MessageBody messageBody) {
            if (messageBody.getCode() == 0) {// OK
                if (messageBody.hasExtension(SecurityToken.savedBaseInfo)) {
                    XActionStSavedBaseInfo myinfo = messageBody
                            .getExtension(SecurityToken.savedBaseInfo);
                    // An info of zero serialized size is ignored, so the block below may then work
                    // on an earlier reply's savedBaseInfo.
                    if (myinfo != null && myinfo.getSerializedSize() > 0)
                        savedBaseInfo = myinfo;
                    if (savedBaseInfo != null) {

                        // Cleared first so repeated replies do not pile up entries; a par array
                        // with values 1 and 2 leaves the list as [1, 2].
                        payTypeList.clear();
                        for (int i = 0; i < savedBaseInfo
                                .getParArrayCount(); i++) {
                                payTypeList.add(savedBaseInfo.getParArray(i).getVal());
                        }

                        if (isActivityViewReady()){
                            activityView.showEmpty();
                        }

                        //dplist
                        for (int i = 0; i < savedBaseInfo
                                .getDpArrayCount(); i++) {
                            PayDpInfo dp = new PayDpInfo();
                            dp.setDp(savedBaseInfo.getDpArray(i)
                                    .getDc());
                            dp.setSma(savedBaseInfo.getDpArray(i).getSma());
                            dp.setEma(savedBaseInfo.getDpArray(i).getEma());
                        }

                        // 读取支付类型的配置
                        Logger.debug(logTag,
                                "mydpinfo.getEnablePayTypesCount() ="
                                        + savedBaseInfo
                                                .getEnablePayTypesCount());
                        // Each listed type sets its flag; enable types [WX] make wxPayEnabled true
                        // and leave aliPayEnabled at its earlier value.
                        for (int i = 0; i < savedBaseInfo
                                .getEnablePayTypesCount(); i++) {
                            if (savedBaseInfo.getEnablePayTypes(i) == StPayType.ZFB) {
                                aliPayEnabled = true;
                                Logger.debug(logTag, "isAliPayEnable = true");
                            }

                            if (savedBaseInfo.getEnablePayTypes(i) == StPayType.WX) {
                                wxPayEnabled = true;
                                Logger.debug(logTag, "isWXPayEnable = true");
                            }

                        }
                    }
                }
            } else {
                showMessage(ErrorMessages.getErrorMessage(messageBody.getCode()));
            }

            hideLoading();
        }

        @Override
        public void onFailure(Integer errCode, String errMsg) {
            // A failed request shows no message; it only ends loading.
            hideLoading();
        }
    }
}
