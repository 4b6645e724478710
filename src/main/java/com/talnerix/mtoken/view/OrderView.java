/*
 * Base view for SecurityToken order data: it shows a list of XActionStOrder entries or one
 * XActionStOrderResult, refreshes, and reports a page number and a boolean from launchLockCheck.
 */
package com.talnerix.mtoken.view;

import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.List;

public interface OrderView extends BaseView {
    void showOrders(List<SecurityToken.XActionStOrder> orders);

    void showOrderResult(SecurityToken.XActionStOrderResult result);

    void refresh();

    boolean launchLockCheck();

    int getPage();
}
