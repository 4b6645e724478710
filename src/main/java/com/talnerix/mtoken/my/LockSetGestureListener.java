/*
 * Drives the two-step pattern setup on MyLockSetActivity, with the step kept in the activity's
 * unlockCount field. The first completed drawing highlights its dots and prompts for a repeat. The
 * second drawing saves the pattern through GestureUtils, enables it and closes the activity.
 * onError only rewrites the warning text and turns it red.
 */
package com.talnerix.mtoken.my;

import android.widget.ImageView;

import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.CustomLockView;

class LockSetGestureListener implements CustomLockView.OnLockListener
{
    final MyLockSetActivity activity;

    LockSetGestureListener(MyLockSetActivity mylocksetactivity)
    {
        activity = mylocksetactivity;
    }

    public void onError()
    {
        activity.warnView.setText("\u4E0E\u4E0A\u4E00\u6B21\u7ED8\u5236\u4E0D\u4E00\u81F4\uFF0C\u8BF7\u91CD\u65B0\u7ED8\u5236");
        activity.warnView.setTextColor(activity.getResources().getColor(R.color.red));
    }

    public void onComplete(int ai[])
    {
        // This is stored before the step check, so on the second drawing gestureIndexes holds the
        // repeat, and that is what gets saved.
        activity.gestureIndexes = ai;
        // First drawing: mark the chosen dots and ask for the pattern again
        if(activity.unlockCount == 0)
        {
            // Each entry of ai is used as an index into dotViews, so every value must be below its
            // size. For example, ai {0, 4, 8} swaps the drawable of those three dots.
            for(int i = 0; i < ai.length; i++)
                ((ImageView)activity.dotViews.get(ai[i])).setImageDrawable(activity.getResources().getDrawable(R.drawable.gesturecirlebrownsmall));

            activity.warnView.setText("\u518D\u6B21\u7ED8\u5236\u89E3\u9501\u56FE\u6848");
            activity.warnView.setTextColor(activity.getResources().getColor(R.color.white));
            activity.unlockCount = activity.unlockCount + 1;
        } else
        if(activity.unlockCount == 1)
        {
            GestureUtils.savePassword(activity, activity.gestureIndexes);
            GestureUtils.setPasswordEnabled(activity, true);
            activity.finish();
            ToastUtil.show(activity, "\u8BBE\u7F6E\u6210\u529F", 0, 200L);
        }
    }
}
