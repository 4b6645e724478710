/*
 * Checked-change binding created by MySetMsgActivity$$ViewBinder. It forwards the button and its
 * new state to onActCheckedChanged, while the other switch bindings call onCheckedChanged or
 * onCsCheckedChanged.
 */
package com.talnerix.mtoken.my;

import android.widget.CompoundButton;

class SetMsgActCheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final MySetMsgActivity$$ViewBinder binder;
    final MySetMsgActivity activity;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        activity.onActCheckedChanged(compoundbutton, flag);
    }

    SetMsgActCheckedListener(MySetMsgActivity$$ViewBinder binder, MySetMsgActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
}
