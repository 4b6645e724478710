/*
 * A second debounced click binding from MyMsgActivity$$ViewBinder. Like the others, it hands the
 * view to MyMsgActivity.onClick, which must distinguish it by the view it receives.
 */
package com.talnerix.mtoken.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgBindingClickListener2 extends DebouncingOnClickListener
{
    final MyMsgActivity$$ViewBinder binder;
    final MyMsgActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    MsgBindingClickListener2(MyMsgActivity$$ViewBinder binder, MyMsgActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
}
