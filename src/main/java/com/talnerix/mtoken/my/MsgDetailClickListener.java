/*
 * Handles clicks inside the message detail popup of MyMsgActivity. Every click, whatever its view
 * id, logs the call and dismisses the activity's msgPopup, so the popup must exist while its
 * buttons are live.
 */
package com.talnerix.mtoken.my;

import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;

class MsgDetailClickListener
    implements android.view.View.OnClickListener
{
    final MyMsgActivity activity;

    MsgDetailClickListener(MyMsgActivity mymsgactivity)
    {
        activity = mymsgactivity;
    }

    public void onClick(View view)
    {
        Logger.d(activity.TAG, "detail OnClickListener");
        activity.msgPopup.dismiss();
        switch(view.getId())
        {
        default:
            return;

        case R.id.imageButton1:
            activity.msgPopup.dismiss();
            break;
        }
    }
}
