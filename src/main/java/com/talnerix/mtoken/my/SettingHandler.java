/*
 * Maps message codes to dialog work on MySettingActivity. 101 and 102 show and hide the wait
 * dialog, 103 and 104 do the same for the confirm dialog, and 1001 and 1002 for the activity's
 * loadingDialog. Every message is then also passed to Handler.handleMessage.
 */
package com.talnerix.mtoken.my;

import android.os.Handler;
import android.os.Message;

class SettingHandler extends Handler
{
    final MySettingActivity activity;

    SettingHandler(MySettingActivity mysettingactivity)
    {
        activity = mysettingactivity;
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
            // Needs a non-null message.obj, whose text becomes the dialog body.
            activity.showConfirmDialog("\u63D0\u793A\u4FE1\u606F", message.obj.toString());
            break;

        case 104:
            activity.dismissConfirmDialog();
            break;

        case 1001:
            activity.loadingDialog.show();
            break;

        case 1002:
            activity.loadingDialog.dismiss();
            break;

        default:
            break;
        }
        super.handleMessage(message);
    }
}
