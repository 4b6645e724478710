/*
 * Defines what the pay screens use to reach the payment logic: view registration, commands that
 * start loads or payments, and getters for the latest results. In PayServiceImpl the commands only
 * start background work, so a getter called right after a load can still return old or null data.
 */
package com.talnerix.mtoken.pay.request;

import android.app.Activity;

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

public interface PayService {
	public void setActivityView(ActivityView view);

	public void setOtherView(LoadableView view);

	public void setLogView(OrderView view);

	public void refreshActivityView();

	/**
	 * The boolean does not report whether the payment succeeded; PayServiceImpl returns true for
	 * every pay type.
	 */
	public boolean pay(Activity activity, StPayType payType, PayCallback callback);

	public void payAgain(XActionStOrder order);

	public void loadAccounts();

	public void reloadPayInfo();

	public void loadPayDpList();

	/**
	 * Starts the zone-list load for the game pid.
	 */
	public void loadZones(String pid);

	public void requestOrders();

	public void refreshOtherView();

	public void loadOrderResult();
	
	/**
	 * The pay types are integer values taken from the saved base info's par array.
	 */
	public ArrayList<Integer> getPayTypes();
	public XActionStSavedBaseInfo getSavedBaseInfo();
	public XActionStPzArray getPzArray();
	public XActionStPzArray getPzArrayExtra();
	public XActionStAccountArray getAccountArray();
	public XActionStOrderResult getOrderResult();
	public boolean isAliPayEnabled();
	public boolean isWxPayEnabled();
}
