/*
 * Forwards each click on the attached view to launchLockCheck on the MyLockCheckActivity given at
 * construction, whichever view was clicked.
 */
package com.talnerix.mtoken.my;

import android.view.View;

class LockCheckClickListener
    implements android.view.View.OnClickListener
{
    final MyLockCheckActivity activity;

    LockCheckClickListener(MyLockCheckActivity mylockcheckactivity)
    {
        activity = mylockcheckactivity;
    }

    public void onClick(View view)
    {
        activity.launchLockCheck();
    }
}
