/*
 * Handles message codes on the looper of the thread that constructs it and turns them into
 * MyMsgActivity UI work. Codes 101 to 104 show or hide the wait and confirm dialogs, 1001 reloads
 * the list, 1002 reports a delete result, and 2147483647 asks MyPresenter for fresh push messages.
 * Every message is then also passed to Handler.handleMessage.
 */
package com.talnerix.mtoken.my;

import android.os.Handler;
import android.os.Message;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.my.push.MyPresenter;

class MsgHandler extends Handler
{
    final MyMsgActivity activity;

    MsgHandler(MyMsgActivity mymsgactivity)
    {
        activity = mymsgactivity;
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
            // message.obj must be non-null here because toString is called on it; its text becomes
            // the body of the confirm dialog.
            activity.showConfirmDialog("\u63D0\u793A\u4FE1\u606F", message.obj.toString());
            break;

        case 104:
            activity.dismissConfirmDialog();
            break;

        case 1001:
            activity.loadMessages();
            break;

        case 1002:
            // Result of deleting messages; 0 means success
            Logger.d(activity.TAG, "resultCode:%s", new Object[] {
                message.obj.toString()
            });
            // A result that is not an Integer is only logged. Any Integer triggers a reload, and
            // only 0 also adds the toast: obj 0 gives a toast and a reload, obj 5 only a reload.
            if(message.obj instanceof Integer)
            {
                if(((Integer)message.obj).intValue() == 0)
                    ToastUtil.show(activity.context, "\u5220\u9664\u6D88\u606F\u901A\u77E5\u6210\u529F", 100, 100L);
                MyPresenter.getInstance().loadPushMessages();
            }
            break;

        case 2147483647:
            MyPresenter.getInstance().loadPushMessages();
            break;

        default:
            break;
        }
        super.handleMessage(message);
    }
}
