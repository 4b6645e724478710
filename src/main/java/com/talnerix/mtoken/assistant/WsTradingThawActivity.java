/*
 * Worksheet screen that supplies its layout id and turns each postMessage call into a message with
 * the given code and object for its own WsTradingThawHandler.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;

import com.talnerix.mtoken.R;

/**
 * 功能：账号交易解封工单提交
 */
public class WsTradingThawActivity extends BasePutWorksheetActivity {
    Handler handler = new WsTradingThawHandler(this);



    @Override
    protected int getLayoutId() {
        return R.layout.worksheet_trading_thaw_layout;
    }

    @Override
    public void postMessage(int what, Object obj) {
        handler.obtainMessage(what, obj).sendToTarget();
    }
}
