/*
 * Looks up each view of the lock dialog by id in source and stores it in the matching field of
 * target. It attaches debouncing listeners that route button clicks to target.onClick, and unbind
 * clears the stored fields again.
 */
package com.talnerix.mtoken.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class AccountLockDalog$$ViewBinder<T extends com.talnerix.mtoken.account.view.AccountLockDalog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings only name the field or method in the error raised when a required
    // view is absent.
    view = finder.findRequiredView(source, R.id.textView1, "field 'mDetail1'");
    target.mDetail1 = finder.castView(view, R.id.textView1, "field 'mDetail1'");
    view = finder.findRequiredView(source, R.id.edt_smscode, "field 'mSmsCode'");
    target.mSmsCode = finder.castView(view, R.id.edt_smscode, "field 'mSmsCode'");
    view = finder.findRequiredView(source, R.id.btn_getsmscode, "field 'mGetSmsCodeButton' and method 'onClick'");
    target.mGetSmsCodeButton = finder.castView(view, R.id.btn_getsmscode, "field 'mGetSmsCodeButton'");
    // Each listener holds this binder and target and forwards the click to target.onClick, which
    // switches on the view id.
    view.setOnClickListener(new GetSmsCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'mSureButton' and method 'onClick'");
    target.mSureButton = finder.castView(view, R.id.btn_sure, "field 'mSureButton'");
    view.setOnClickListener(new SureClickListener(this, target));
    // The cancel button gets only a listener and no field, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btn_cancer, "method 'onClick'");
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mDetail1 = null;
    target.mSmsCode = null;
    target.mGetSmsCodeButton = null;
    target.mSureButton = null;
  }
}
