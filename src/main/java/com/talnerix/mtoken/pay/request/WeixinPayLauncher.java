/*
 * Starts a WeChat payment for the presenter's current order result. It reads the WeChat data from
 * orderResult, checks that the WeChat app is installed, and if so sends a pay request built from
 * that data through a WXPayManager tied to the activity view. orderResult must be set before this
 * task runs.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.BackgroundTask;
import com.talnerix.core.util.AppUtils;
import com.talnerix.common.util.Logger;
import com.talnerix.model.pay.WXPayManager;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrderResult;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrderResult.StPayWeixinData;

class WeixinPayLauncher implements BackgroundTask<Void>{
    final PayPresenter presenter;

    WeixinPayLauncher(PayPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onPostExecute(Void result) {

    }

    @Override
    public Void doInBackground(){
        XActionStOrderResult result = presenter.orderResult;
        StPayWeixinData mywxData = result.getWxPayData();
        if (mywxData != null) {
            // Without the app, the error goes to every ready view and no request is sent.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                presenter.showMessage("目前您的微信版本过低或未安装微信，需要安装微信才能使用");
            } else {// 正常
                Logger.debug("PayPresenter",
                        "mywxData.getAppid = " + mywxData.getAppid());
                Logger.debug("PayPresenter",
                        "mywxData.getParid = " + mywxData.getParid());
                Logger.debug("PayPresenter",
                        "mywxData.getPrepid = " + mywxData.getPrepid());
                Logger.debug("PayPresenter",
                        "mywxData.getNostr = " + mywxData.getNostr());
                Logger.debug("PayPresenter",
                        "mywxData.getTs = " + mywxData.getTs());
                Logger.debug("PayPresenter",
                        "mywxData.getSign = " + mywxData.getSign());
                // activityView must be registered, since its activity backs the manager; the
                // numeric timestamp is turned into a string when passed to sendPayRequest.
                WXPayManager wxpay = new WXPayManager(
                        presenter.activityView.getActivity2());

                // wx
                wxpay.sendPayRequest(mywxData.getParid(),
                        mywxData.getPrepid(), mywxData.getNostr(), mywxData
                                .getTs() + "", mywxData.getSign());
            }
        } else {
            // Missing WeChat data ends the task with only a debug log and no message to the user.
            Logger.debug("PayPresenter", "mywxData = null!");
        }
        return null;
    }
}
