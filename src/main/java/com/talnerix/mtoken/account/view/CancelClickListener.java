/*
 * Click listener for the cancel button, installed by AccountLockDalog$$ViewBinder; it inherits
 * ButterKnife's debouncing and forwards each accepted click to the dialog's onClick.
 */
package com.talnerix.mtoken.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final AccountLockDalog$$ViewBinder binder;
  final AccountLockDalog dialog;

  CancelClickListener(AccountLockDalog$$ViewBinder binder, AccountLockDalog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
