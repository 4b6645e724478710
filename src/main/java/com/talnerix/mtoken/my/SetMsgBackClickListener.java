/*
 * Butter Knife debounced click binding made by MySetMsgActivity$$ViewBinder. doClick sends the
 * clicked view to MySetMsgActivity.onBackClick, and the base class ignores rapid repeat clicks.
 */
package com.talnerix.mtoken.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetMsgBackClickListener extends DebouncingOnClickListener
{
    final MySetMsgActivity$$ViewBinder binder;
    final MySetMsgActivity activity;

    public void doClick(View view)
    {
        activity.onBackClick(view);
    }

    SetMsgBackClickListener(MySetMsgActivity$$ViewBinder binder, MySetMsgActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
}
