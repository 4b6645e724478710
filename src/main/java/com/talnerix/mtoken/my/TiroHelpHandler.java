/*
 * Receives the help entries posted by TiroHelpLoadThread under code 1001 and copies them into
 * MyTiroHelpActivity's helpItems, creating the list on first use, then refreshes the adapter. A
 * null obj leaves the current items unchanged, and other codes go to Handler.handleMessage.
 */
package com.talnerix.mtoken.my;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

class TiroHelpHandler extends Handler
{
    final MyTiroHelpActivity activity;

    TiroHelpHandler(MyTiroHelpActivity mytirohelpactivity)
    {
        activity = mytirohelpactivity;
    }

    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            super.handleMessage(message);
            return;

        case 1001:
            if(message.obj != null)
            {
                // Clearing the existing list first means a second delivery replaces the entries
                // instead of appending to them.
                if(activity.helpItems == null)
                    activity.helpItems = new ArrayList();
                else
                    activity.helpItems.clear();
                List list = (List)message.obj;
                activity.helpItems.addAll(list);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            break;
        }
    }
}
