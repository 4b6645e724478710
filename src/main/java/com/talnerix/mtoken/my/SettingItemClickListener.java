/*
 * Maps the row position tapped in MySettingActivity's list to an action, so the order of rows in
 * that list must match these cases. Rows 0, 1, 3, 4 and 5 start MySetMsgActivity,
 * MySetGenstureActivity, MyTiroHelpActivity, MyAboutActivity and MySuggestActivity. Row 2 asks
 * MyPresenter to check for updates, row 6 shows the logout confirmation, and any other position is
 * ignored.
 */
package com.talnerix.mtoken.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talnerix.mtoken.my.push.MyPresenter;

class SettingItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final MySettingActivity activity;

    SettingItemClickListener(MySettingActivity mysettingactivity)
    {
        activity = mysettingactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        Intent intent;
        switch(i)
        {
        default:
            return;

        case 0:
            intent = new Intent(activity.context, MySetMsgActivity.class);
            activity.startActivity(intent);
            return;

        case 1:
            intent = new Intent(activity.context, MySetGenstureActivity.class);
            activity.startActivity(intent);
            return;

        case 2:
            // No screen is started for this row; the presenter is left to run the update check.
            MyPresenter.getInstance().checkUpdate();
            return;

        case 3:
            intent = new Intent(activity.context, MyTiroHelpActivity.class);
            activity.startActivity(intent);
            return;

        case 4:
            intent = new Intent(activity.context, MyAboutActivity.class);
            activity.startActivity(intent);
            return;

        case 5:
            intent = new Intent(activity.context, MySuggestActivity.class);
            activity.startActivity(intent);
            return;

        case 6:
            // Logout goes through the activity's confirmation step instead of acting directly.
            activity.showLogoutConfirm();
            return;
        }
    }
}
