/*
 * Checked-change binding created by MySetMsgActivity$$ViewBinder. It passes the button and its new
 * checked state unchanged to MySetMsgActivity.onCheckedChanged.
 */
package com.talnerix.mtoken.my;

import android.widget.CompoundButton;

class SetMsgCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final MySetMsgActivity$$ViewBinder binder;
    final MySetMsgActivity activity;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        activity.onCheckedChanged(compoundbutton, flag);
    }

    SetMsgCheckedListener(MySetMsgActivity$$ViewBinder binder, MySetMsgActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
}
