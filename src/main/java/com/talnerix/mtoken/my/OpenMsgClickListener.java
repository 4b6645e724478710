/*
 * Click handler that starts MyMsgActivity from the FragmentMy it holds, using the fragment's
 * activity as the intent's context.
 */
package com.talnerix.mtoken.my;

import android.content.Intent;
import android.view.View;

class OpenMsgClickListener implements View.OnClickListener {
    final FragmentMy fragment;

    OpenMsgClickListener(FragmentMy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(fragment.getActivity(), MyMsgActivity.class);
        fragment.startActivity(it);
    }
}
