/*
 * Callback for a MySetMsgActivity confirmation dialog, built with a push switch and its label
 * text. Cancel sets the switch back to checked. Confirm maps switch1, switch2 and switch3 to the
 * payTipEnabled, actTipEnabled and csTipEnabled fields and the matching MessagePushProxy setter.
 * It then shows a toast formatted with text.
 */
package com.talnerix.mtoken.my;

import android.widget.CompoundButton;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.push.proxy.MessagePushProxy;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;

class PushSwitchConfirmListener
    implements MyConfirmChoseDialog.ChoseCallback
{
    final MySetMsgActivity activity;
    final CompoundButton button;
    final MyConfirmChoseDialog dialog;
    final String text;

    PushSwitchConfirmListener(MySetMsgActivity mysetmsgactivity, String s, MyConfirmChoseDialog myconfirmchosedialog, CompoundButton compoundbutton)
    {
        activity = mysetmsgactivity;
        text = s;
        dialog = myconfirmchosedialog;
        button = compoundbutton;
    }

    public void onCancel()
    {
        Logger.d(activity.TAG, text);
        dialog.dismiss();
        // Cancelling leaves the switch checked again, whatever state the user moved it to.
        button.setChecked(true);
    }

    public void onConfirm()
    {
        Logger.d(activity.TAG, text);
        dialog.dismiss();
        int i = button.getId();
        // Switch ids are compared one by one. An id matching none of the three changes no field
        // and calls no setter, but the toast below is still shown.
        if(i == R.id.switch1)
        {
            // Each branch writes the field on the activity and the setter on MessagePushProxy for
            // the same switch, so the two change together.
            activity.payTipEnabled = true;
            MessagePushProxy.getInstance().setPayMsgOff(false);
        } else
        if(i == R.id.switch2)
        {
            activity.actTipEnabled = true;
            MessagePushProxy.getInstance().setActMsgOff(false);
        } else
        if(i == R.id.switch3)
        {
            activity.csTipEnabled = true;
            MessagePushProxy.getInstance().setCsMsgOff(false);
        }
        ToastUtil.show(activity.context, String.format("%s\u6D88\u606F\u63D0\u9192\u5DF2\u5173\u95ED", new Object[] {
            text
        }));
    }
}
