/*
 * Binds the general suggestion form's views to the activity: after the base binder handles shared
 * fields, bind looks up the type spinner and description field by id, failing if either is
 * missing, and unbind clears both after the base unbind.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsSuggestionGeneralActivity$$ViewBinder<T extends WsSuggestionGeneralActivity> extends BasePutWorksheetActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.spinner_3, "field 'mSuggestTypeSpinner'");
    target.mSuggestTypeSpinner = finder.castView(view, R.id.spinner_3, "field 'mSuggestTypeSpinner'");
    view = finder.findRequiredView(source, R.id.editText2, "field 'mDescriptionEditText'");
    target.mDescriptionEditText = finder.castView(view, R.id.editText2, "field 'mDescriptionEditText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSuggestTypeSpinner = null;
    target.mDescriptionEditText = null;
  }
}
