/*
 * Shows a tab with three buttons that open messages, phone finding and settings through listeners
 * holding this fragment; the inflated view is kept and reused on later onCreateView calls.
 */
package com.talnerix.mtoken.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseFragment;

public class FragmentMy extends BaseFragment {

	Button btnMsg;
	Button btnFind;
	Button btnSetting;
	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_my, null);
			btnMsg = (Button) rootView.findViewById(R.id.btn_msg);
			btnFind = (Button) rootView.findViewById(R.id.btn_find);
			btnSetting = (Button) rootView.findViewById(R.id.btn_setting);
			btnMsg.setOnClickListener(new OpenMsgClickListener(this));
			btnFind.setOnClickListener(new OpenFindPhoneClickListener(this));
			btnSetting.setOnClickListener(new OpenSettingClickListener(this));
		} else {
			// A reused view still attached to its old parent has to be detached first, since
			// Android rejects adding a view that already has a parent.
			removeFromParent(rootView);
		}

		return rootView;
	}

}
