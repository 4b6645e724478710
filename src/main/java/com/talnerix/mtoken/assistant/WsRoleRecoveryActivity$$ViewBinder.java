/*
 * Extends the base worksheet binder: the base fields are bound first, then editText2 is looked up
 * as optional, so a layout without it leaves mDescriptionEditText null instead of throwing. unbind
 * clears that field after the base ones.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsRoleRecoveryActivity$$ViewBinder<T extends WsRoleRecoveryActivity> extends BasePutWorksheetActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findOptionalView(source, R.id.editText2, null);
    target.mDescriptionEditText = finder.castView(view, R.id.editText2, "field 'mDescriptionEditText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mDescriptionEditText = null;
  }
}
