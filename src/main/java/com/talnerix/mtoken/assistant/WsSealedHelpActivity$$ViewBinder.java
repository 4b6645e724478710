/*
 * Binds WsSealedHelpActivity on top of the base worksheet binder. The two time text views are
 * required, while the description field is optional and may stay null. The rows lyot1 and lyot2
 * each get their own click listener, built from this binder and the target. unbind clears the
 * three fields after the base ones.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsSealedHelpActivity$$ViewBinder<T extends WsSealedHelpActivity> extends BasePutWorksheetActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text1, "field 'mLastTimeTextView'");
    target.mLastTimeTextView = finder.castView(view, R.id.text1, "field 'mLastTimeTextView'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mLockTimeTextView'");
    target.mLockTimeTextView = finder.castView(view, R.id.text2, "field 'mLockTimeTextView'");
    view = finder.findOptionalView(source, R.id.editText2, null);
    target.mDescriptionEditText = finder.castView(view, R.id.editText2, "field 'mDescriptionEditText'");
    // Both rows name onTimePick, but each gets a separate listener class.
    view = finder.findRequiredView(source, R.id.lyot1, "method 'onTimePick'");
    view.setOnClickListener(
      new SealedHelpTimeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.lyot2, "method 'onTimePick'");
    view.setOnClickListener(
      new SealedHelpTimeClickListener2(this, target)
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mLastTimeTextView = null;
    target.mLockTimeTextView = null;
    target.mDescriptionEditText = null;
  }
}
