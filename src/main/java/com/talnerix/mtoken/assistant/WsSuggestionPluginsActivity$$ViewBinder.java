/*
 * Binds the plugin suggestion form's views: after the base binder runs, bind looks up the
 * reported-name and description fields by id, failing if one is missing, and unbind sets both to
 * null after the base unbind.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsSuggestionPluginsActivity$$ViewBinder<T extends WsSuggestionPluginsActivity> extends BasePutWorksheetActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text2, "field 'mReactorNameEditText'");
    target.mReactorNameEditText = finder.castView(view, R.id.text2, "field 'mReactorNameEditText'");
    view = finder.findRequiredView(source, R.id.editText2, "field 'mDescriptionEditText'");
    target.mDescriptionEditText = finder.castView(view, R.id.editText2, "field 'mDescriptionEditText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mReactorNameEditText = null;
    target.mDescriptionEditText = null;
  }
}
