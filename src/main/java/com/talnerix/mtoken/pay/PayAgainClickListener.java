package com.talnerix.mtoken.pay;

import android.view.View;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.xcloud.st.proto.SecurityToken;

class PayAgainClickListener implements View.OnClickListener {
    final FragmentPay fragment;

    PayAgainClickListener(FragmentPay fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Every click closes the popup, whichever view was tapped. For a payType other than 1 or
        // 2, the "pay again" button only closes it. pay is given the fragment's activity and
        // null.
        fragment.orderDialog.dismiss();
        switch (v.getId()) {
            case R.id.imageButton1:
                fragment.orderDialog.dismiss();
                break;
            case R.id.btn_pay_agin:
                fragment.orderDialog.dismiss();
                if (fragment.payType == 1) {
                    PayServiceLocator.getInstance().pay(fragment.getActivity(), SecurityToken.XActionStOrder.StPayType.ZFB, null);
                } else if (fragment.payType == 2) {
                    PayServiceLocator.getInstance().pay(fragment.getActivity(), SecurityToken.XActionStOrder.StPayType.WX, null);
                }
                break;
            default:
                break;
        }
    }
}
