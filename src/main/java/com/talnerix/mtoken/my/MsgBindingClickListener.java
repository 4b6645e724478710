/*
 * Butter Knife debounced click binding created by MyMsgActivity$$ViewBinder. doClick passes the
 * clicked view on to MyMsgActivity.onClick, so that method must tell the bound views apart.
 */
package com.talnerix.mtoken.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgBindingClickListener extends DebouncingOnClickListener
{
    final MyMsgActivity$$ViewBinder binder;
    final MyMsgActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    MsgBindingClickListener(MyMsgActivity$$ViewBinder binder, MyMsgActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
}
