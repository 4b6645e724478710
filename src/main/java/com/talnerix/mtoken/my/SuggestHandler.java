/*
 * Turns four message codes into dialog calls on MySuggestActivity: 101 and 102 show and hide the
 * wait dialog, 103 shows a confirm dialog and 104 hides it. Other codes are ignored, and every
 * message then reaches Handler.handleMessage.
 */
package com.talnerix.mtoken.my;

import android.os.Handler;
import android.os.Message;

class SuggestHandler extends Handler
{
    final MySuggestActivity activity;

    SuggestHandler(MySuggestActivity mysuggestactivity)
    {
        activity = mysuggestactivity;
    }

    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 101:
            activity.showWaitDialog();
            break;

        case 102:
            activity.dismissWaitDialog();
            break;

        case 103:
            // message.obj must be non-null, since its toString supplies the dialog body.
            activity.showConfirmDialog("\u63D0\u793A\u4FE1\u606F", message.obj.toString());
            break;

        case 104:
            activity.dismissConfirmDialog();
            break;

        default:
            break;
        }
        super.handleMessage(message);
    }
}
