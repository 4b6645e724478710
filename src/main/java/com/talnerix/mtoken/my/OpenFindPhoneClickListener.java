/*
 * Click handler that starts MyFindPhoneActivity from the FragmentMy it holds, using the fragment's
 * activity as the intent's context.
 */
package com.talnerix.mtoken.my;

import android.content.Intent;
import android.view.View;

class OpenFindPhoneClickListener implements View.OnClickListener {
    final FragmentMy fragment;

    OpenFindPhoneClickListener(FragmentMy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(fragment.getActivity(), MyFindPhoneActivity.class);
        fragment.startActivity(it);
    }
}
