/*
 * Routes taps on the gesture settings list of a MySetGenstureActivity to the lock screens,
 * building each Intent from the activity's context and starting it through the activity. Row 0
 * opens the checking screen with the "modify" extra or the setting screen, depending on
 * GestureUtils.isPasswordEnabled; row 1 opens the checking screen with the "CancerGenture" extra;
 * any other row does nothing.
 */
package com.talnerix.mtoken.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talnerix.model.gesture.GestureUtils;

class GestureSettingItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final MySetGenstureActivity activity;

    GestureSettingItemClickListener(MySetGenstureActivity mysetgenstureactivity)
    {
        activity = mysetgenstureactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        switch(i)
        {
        default:
            return;

        case 0:
            Intent intent;
            // An existing password must be verified before it can be changed
            if(GestureUtils.isPasswordEnabled(activity.context))
            {
                intent = new Intent(activity.context, MyLockCheckActivity.class);
                intent.putExtra("current", "modify");
            } else
            {
                // No password is stored yet, so there is nothing to verify and the user goes
                // straight to drawing a new pattern.
                intent = new Intent(activity.context, MyLockSetActivity.class);
            }
            activity.startActivity(intent);
            return;

        case 1:
            Intent cancelIntent = new Intent(activity.context, MyLockCheckActivity.class);
            cancelIntent.putExtra("current", "CancerGenture");
            activity.startActivity(cancelIntent);
            return;
        }
    }
}
