/*
 * Opens MySettingActivity from FragmentMy on each click. The Intent uses the fragment's host
 * activity as its context, so the fragment must be attached when the click arrives.
 */
package com.talnerix.mtoken.my;

import android.content.Intent;
import android.view.View;

class OpenSettingClickListener implements View.OnClickListener
{
    final FragmentMy fragment;

    OpenSettingClickListener(FragmentMy fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(fragment.getActivity(), MySettingActivity.class);
        fragment.startActivity(intent);
    }
}
