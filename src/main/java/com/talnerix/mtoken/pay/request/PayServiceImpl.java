/*
 * Implements PayService as a thin layer over the PayPresenter singleton: each method calls
 * PayPresenter.getInstance() at call time and either forwards a command or returns one of the
 * presenter's fields. Because the lookup is repeated on every call, after
 * PayPresenter.releaseInstance the getters read a fresh, empty presenter instead of the old data.
 * Its own single instance is created lazily in getInstance.
 */
package com.talnerix.mtoken.pay.request;

import android.app.Activity;

import com.talnerix.common.util.Logger;
import com.talnerix.model.pay.PayCallback;
import com.talnerix.mtoken.view.ActivityView;
import com.talnerix.mtoken.view.LoadableView;
import com.talnerix.mtoken.view.OrderView;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStAccountArray;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrder.StPayType;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStOrderResult;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStPzArray;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStSavedBaseInfo;

import java.util.ArrayList;

public class PayServiceImpl implements PayService{
	private static PayService instance;
	private final String tag = this.getClass().getSimpleName();

    private PayServiceImpl(){
    }

    /**
     * Typed as PayService so callers, including PayServiceLocator, see only the interface.
     */
    public static PayService getInstance(){
        if (instance == null){
            instance = new PayServiceImpl();
        }

        return instance;
    }

    @Override
    public void setActivityView(ActivityView view) {
        PayPresenter.getInstance().setActivityView(view);
    }

    @Override
    public void setOtherView(LoadableView view) {
        PayPresenter.getInstance().setOtherView(view);
    }

    @Override
    public void setLogView(OrderView view) {
        PayPresenter.getInstance().setLogView(view);
    }

    @Override
    public void refreshActivityView() {
        PayPresenter.getInstance().refreshActivityView();
    }

    @Override
    public boolean pay(Activity cxt,StPayType payType, PayCallback callback) {
		Logger.debug(tag, "payTo payType:" ,payType.toString());
		switch(payType)
		{
		case ZFB:
            PayPresenter.getInstance().payByAlipay();
			break;
		case WX:
		{
            PayPresenter.getInstance().payByWeixin();
			break;
		}
		default:
			Logger.warn(tag, "不支持的支付方式");
		}
		return true;
    }

    @Override
    public void payAgain(XActionStOrder order) {
		// order must be non-null, because its oid is logged before forwarding.
		Logger.debug(tag, "payAgain mOrder oid:",order.getOid());
        PayPresenter.getInstance().payAgain(order);
    }

    @Override
    public void loadAccounts() {
        PayPresenter.getInstance().loadAccounts();
    }

    @Override
    public void reloadPayInfo() {
        PayPresenter.getInstance().reloadPayInfo();
    }

    @Override
    public void loadPayDpList() {
        PayPresenter.getInstance().loadPayDpList();
    }

    @Override
    public void loadZones(String pid) {
		// Zones are loaded through the presenter's loadPayOrderStatus, which takes the pid as its
		// argument.
		PayPresenter.getInstance().loadPayOrderStatus(pid);
    }

    @Override
    public void requestOrders() {
		Logger.debug(tag, "SearchPayLog");
        PayPresenter.getInstance().searchPayLog();
    }

    @Override
    public void refreshOtherView() {
		Logger.debug(tag, "PayOtherConform");
        PayPresenter.getInstance().refreshOtherView();
    }

    @Override
    public void loadOrderResult() {
		Logger.debug(tag, "SearchPayLog");
		PayPresenter.getInstance().loadOrderResult();
    }

    @Override
    public ArrayList<Integer> getPayTypes() {
        // Returns the presenter's own list, not a copy: a later saved-info reply clears and
        // refills this same list, and changes the caller makes reach the presenter.
        return PayPresenter.getInstance().payTypeList;
    }

    @Override
    public XActionStSavedBaseInfo getSavedBaseInfo() {
        return PayPresenter.getInstance().savedBaseInfo;
    }

    @Override
    public XActionStPzArray getPzArray() {
        return PayPresenter.getInstance().pzArray;
    }
    
    @Override
    public XActionStPzArray getPzArrayExtra() {
        return PayPresenter.getInstance().pzArrayExtra;
    }
    
    @Override
    public XActionStAccountArray getAccountArray() {
        return PayPresenter.getInstance().accountArray;
    }

    @Override
    public XActionStOrderResult getOrderResult() {
        return PayPresenter.getInstance().orderResult;
    }
    
    @Override
    public boolean isAliPayEnabled() {
        // These flags become true only after a saved-info reply lists the matching pay type.
        return PayPresenter.getInstance().aliPayEnabled;
    }
    
    @Override
    public boolean isWxPayEnabled() {
        return PayPresenter.getInstance().wxPayEnabled;
    }
}
