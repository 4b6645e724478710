/*
 * Reacts to the outcome of a pattern drawn on MyLockCheckActivity's CustomLockView. onError shows
 * the remaining attempt count from lockView.getErrorTimes and, once it reaches zero, disables
 * touch and calls MyPresenter.quickLogin. onComplete checks the activity's needCancerPwd,
 * launcherMode and modifyMode flags separately, so more than one can apply, and then always
 * finishes the activity.
 */
package com.talnerix.mtoken.my;

import android.content.Intent;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.my.push.MyPresenter;
import com.talnerix.mtoken.widget.CustomLockView;
import com.talnerix.support.PreferenceManager;

class LockCheckGestureListener implements CustomLockView.OnLockListener
{
    final MyLockCheckActivity activity;

    LockCheckGestureListener(MyLockCheckActivity mylockcheckactivity)
    {
        activity = mylockcheckactivity;
    }

    public void onError()
    {
        // The warning is shown for a count of zero or more; a negative count skips it but is still
        // logged below. For example, a count of 2 shows the message with 2, and a count of 0 shows
        // it with 0 and then locks the view.
        if(activity.lockView.getErrorTimes() >= 0)
        {
            activity.warnView.setText((new StringBuilder()).append("\u5BC6\u7801\u9519\u8BEF\uFF0C\u8FD8\u53EF\u4EE5\u518D\u8F93\u5165").append(activity.lockView.getErrorTimes()).append("\u6B21").toString());
            activity.warnView.setTextColor(activity.getResources().getColor(R.color.red));
        }
        Logger.d(activity.TAG, (new StringBuilder()).append("error  == ").append(activity.lockView.getErrorTimes()).toString());
        // No attempts left: lock the view and leave the account
        if(activity.lockView.getErrorTimes() == 0)
        {
            activity.lockView.setCanTouch(false);
            MyPresenter.getInstance().quickLogin();
        }
    }

    public void onComplete(int ai[])
    {
        // Clearing the stored pattern and turning the feature off both use the PreferenceManager
        // singleton's context rather than the activity.
        if(activity.needCancerPwd)
        {
            Logger.d(activity.TAG, "\u5220\u9664\u624B\u52BF\u5BC6\u7801\u6210\u529F");
            GestureUtils.clearPassword(PreferenceManager.getInstance().context);
            GestureUtils.setPasswordEnabled(PreferenceManager.getInstance().context, false);
            ToastUtil.show(activity, "\u6E05\u9664\u624B\u52BF\u5BC6\u7801\u6210\u529F", 0, 200L);
        }
        if(activity.launcherMode)
        {
            Logger.d(activity.TAG, "\u9A8C\u8BC1\u624B\u52BF\u5BC6\u7801\u6210\u529F,\u8DF3\u8F6C\u5230\u9996\u9875\u9875\u9762\u6210\u529F");
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
        if(activity.modifyMode)
        {
            Intent intent = new Intent(activity, MyLockSetActivity.class);
            activity.startActivity(intent);
        }
        // finish runs after any startActivity call, so the checking screen closes whichever branch
        // ran, including when no flag is set.
        activity.finish();
    }
}
