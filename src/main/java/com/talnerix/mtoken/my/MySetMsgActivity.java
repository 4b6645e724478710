/*
 * Screen with three toggles for recharge, login and customer-service push reminders. Each toggle's
 * starting state is read from MessagePushProxy. Switching a toggle on calls the proxy's matching
 * setter with true and shows a toast. Switching it off instead opens a MyConfirmChoseDialog, whose
 * callback PushSwitchConfirmListener gets the toggle and its category label. The three tip flags
 * are shared by onCreate, the three handlers and that callback. Views and handlers are bound
 * inside launchLockCheck, which has to run before any toggle is touched.
 */
package com.talnerix.mtoken.my;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.push.proxy.MessagePushProxy;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseActivity;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;

public class MySetMsgActivity extends BaseActivity {

    @Bind(R.id.tile_tv)
    TextView mCustomTitle;
    @Bind(R.id.left_imbt)
    ImageButton mCustomebackBtn;
    @Bind(R.id.switch1)
    ToggleButton SwBtnPay;
    @Bind(R.id.switch2)
    ToggleButton SwBtnAct;
    @Bind(R.id.switch3)
    ToggleButton SwBtnCS;

    ActionBar actionBar;

    Context context;

    String TAG = "MySetMsgActivity";

    /**
     * A toggle's flag is cleared when it is switched off and set again when the close is confirmed
     * (PushSwitchConfirmListener). After a cancelled close the reminder is still on, so switching
     * the toggle back on skips the proxy call and the toast.
     */
    boolean payTipEnabled = true;
    boolean actTipEnabled = true;
    boolean csTipEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_msg);

        // ButterKnife binding happens only when getActionBar() returns non-null, and the toggle
        // fields used below come from that binding.
        launchLockCheck();

        context = this;

        // The listeners are already attached here, so a setChecked that changes the state fires
        // the handler below. The flags are cleared meanwhile so that it does not call the proxy.
        payTipEnabled = actTipEnabled = csTipEnabled = false;
        if (MessagePushProxy.getInstance().isPayMsgOn()) {
            SwBtnPay.setChecked(true);
        } else {
            SwBtnPay.setChecked(false);
        }

        if (MessagePushProxy.getInstance().isActMsgOn()) {
            SwBtnAct.setChecked(true);
        } else {
            SwBtnAct.setChecked(false);
        }

        if (MessagePushProxy.getInstance().isCsMsgOn()) {
            SwBtnCS.setChecked(true);
        } else {
            SwBtnCS.setChecked(false);
        }
        // Restored only after all three toggles have their starting state, so later switch-ons by
        // the user reach the proxy and show a toast.
        payTipEnabled = actTipEnabled = csTipEnabled = true;

        ToastUtil.init();
    }

    /**
     * Bound to switch1 by the generated view binder. The off branch makes no proxy call of its
     * own; what follows depends on the dialog.
     */
    @OnCheckedChanged(R.id.switch1)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            // Skipped after a cancelled close, because the off branch clears payTipEnabled and
            // only a confirmed close sets it again.
            if (payTipEnabled) {
                MessagePushProxy.getInstance().setPayMsgOff(true);
                ToastUtil.show(context, "充值消息提醒已打开");
            }
        } else {
            payTipEnabled = false;
            showCloseConfirm(buttonView, "充值");
        }
    }

    /**
     * Same pattern as the switch1 handler, but for switch2, using actTipEnabled and the label 登录
     * (login).
     */
    @OnCheckedChanged(R.id.switch2)
    public void onActCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            if (actTipEnabled) {
                MessagePushProxy.getInstance().setActMsgOff(true);
                ToastUtil.show(context, "登录消息提醒已打开");
            }
        } else {
            actTipEnabled = false;
            showCloseConfirm(buttonView, "登录");
        }
    }


    /**
     * Same pattern again for switch3, using csTipEnabled and the label 客服 (customer service).
     */
    @OnCheckedChanged(R.id.switch3)
    public void onCsCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            if (csTipEnabled) {
                MessagePushProxy.getInstance().setCsMsgOff(true);
                ToastUtil.show(context, "客服消息提醒已打开");
            }
        } else {
            csTipEnabled = false;
            showCloseConfirm(buttonView, "客服");

        }

    }

    /**
     * str fills the %s in the question, so "充值" produces a prompt about recharge notifications.
     * The same str goes to PushSwitchConfirmListener together with the dialog and the toggle,
     * which lets one callback class serve all three toggles.
     */
    private void showCloseConfirm(final CompoundButton toggleBtn, String str) {
        String strMsg = String.format("如果关闭消息提醒，您将无法及时收到%s消息通知，是否确定关闭？", str);

        final MyConfirmChoseDialog dialog = new MyConfirmChoseDialog(context, "提示信息",
                strMsg, "确定");
        dialog.show();
        dialog.setConfirmCallback(new PushSwitchConfirmListener(MySetMsgActivity.this, str, dialog, toggleBtn));

    }


    /**
     * Installs the custom action-bar layout first and only then calls ButterKnife.bind. Because
     * Activity.findViewById searches the whole window, including the action bar, tile_tv and
     * left_imbt can be found inside that custom view. Without an action bar it returns false and
     * nothing is bound.
     */
    private boolean launchLockCheck() {
        actionBar = getActionBar();
        boolean bRet = false;
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_accountlist);
            ButterKnife.bind(this);
            mCustomTitle.setText("消息开关");

            bRet = true;
        }
        return bRet;
    }

    @OnClick(R.id.left_imbt)
    public void onBackClick(View view) {
        MySetMsgActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        Logger.d(TAG, "onDestroy++++++++++++++++");
        super.onDestroy();
    }

}
