/*
 * Third debounced click binding made by MyMsgActivity$$ViewBinder. Rapid repeat taps are filtered
 * by the base class before doClick forwards the view to MyMsgActivity.onClick.
 */
package com.talnerix.mtoken.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgBindingClickListener3 extends DebouncingOnClickListener
{
    final MyMsgActivity$$ViewBinder binder;
    final MyMsgActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    MsgBindingClickListener3(MyMsgActivity$$ViewBinder binder, MyMsgActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
}
