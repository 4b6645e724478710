/*
 * Checked-change binding created by MySetMsgActivity$$ViewBinder. It hands the button and its new
 * checked state to MySetMsgActivity.onCsCheckedChanged.
 */
package com.talnerix.mtoken.my;

import android.widget.CompoundButton;

class SetMsgCsCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final MySetMsgActivity$$ViewBinder binder;
    final MySetMsgActivity activity;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        activity.onCsCheckedChanged(compoundbutton, flag);
    }

    SetMsgCsCheckedListener(MySetMsgActivity$$ViewBinder binder, MySetMsgActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
}
