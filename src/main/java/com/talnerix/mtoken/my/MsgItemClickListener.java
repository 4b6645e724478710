/*
 * Handles taps on MyMsgActivity's message list. In the adapter's edit mode, a tap toggles the
 * row's check box and records the new state by position in adapter.checkedStates. Otherwise it
 * stores the tapped MsgInfo and its position on the activity and shows a MsgInfoPopupWindow wired
 * to the activity's buttonClickListener.
 */
package com.talnerix.mtoken.my;

import android.view.View;
import android.widget.AdapterView;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.my.bean.MsgInfo;
import com.talnerix.mtoken.widget.MsgInfoPopupWindow;

class MsgItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final MyMsgActivity activity;

    MsgItemClickListener(MyMsgActivity mymsgactivity)
    {
        activity = mymsgactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // In edit mode a click toggles the item's check box, otherwise it opens the message details
        if(activity.adapter.isEditMode())
        {
            // The row view's tag must be the adapter's ViewHolder, whose status view is checkable.
            MyMsgActivity.ViewHolder holder = (MyMsgActivity.ViewHolder)view.getTag();
            holder.status.toggle();
            activity.adapter.checkedStates.put(i, holder.status.isChecked());
            Logger.d(activity.TAG, (new StringBuilder()).append("onItemClick").append(activity.checkedStatesToString(activity.adapter.checkedStates)).toString());
            return;
        }
        // Any open popup is dismissed before it is replaced, so only one detail popup is on screen
        // at a time.
        if(activity.msgPopup != null)
            activity.msgPopup.dismiss();
        Logger.d(activity.TAG, (new StringBuilder()).append("position = ").append(i).toString());
        // i is used directly as an index into msgList, so that list must line up with the
        // adapter's rows one for one.
        activity.selectedMsg = (MsgInfo)activity.msgList.get(i);
        activity.position = i;
        activity.msgPopup = new MsgInfoPopupWindow(activity, activity.buttonClickListener, activity.selectedMsg);
        activity.msgPopup.showAtLocation((View) activity.findViewById(R.id.main), 81, 0, 0);
    }
}
