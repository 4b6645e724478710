/*
 * Records the fragment's payment method when the pay type spinner changes. The label at the
 * selected position maps 支付宝 to 1 and 微信 to 2, and the resulting payType is saved as a string
 * under the PAYTYPE preference key and logged.
 */
package com.talnerix.mtoken.pay;

import android.view.View;
import android.widget.AdapterView;

import com.talnerix.common.util.Logger;
import com.talnerix.support.PreferenceManager;

class PayTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final FragmentPay fragment;

    PayTypeSelectedListener(FragmentPay fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Any other label leaves payType at its previous value, which is still saved and logged.
        if (fragment.payTypeList.get(arg2).equals("支付宝")) {
            fragment.payType = 1;
        } else if (fragment.payTypeList.get(arg2).equals("微信")) {
            fragment.payType = 2;
        }
        PreferenceManager.getInstance().putString("PAYTYPE", "" + fragment.payType);
        Logger.d(FragmentPay.TAG, "g_ptype = " + fragment.payType);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
