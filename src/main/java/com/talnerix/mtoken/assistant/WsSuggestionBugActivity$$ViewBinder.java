/*
 * Binds the bug-report form. After the base binder runs, it stores the time label and the
 * description box on the activity and sends debounced clicks on the time button to onTimePick.
 * unbind clears those two fields after the base unbind.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsSuggestionBugActivity$$ViewBinder<T extends com.talnerix.mtoken.assistant.WsSuggestionBugActivity> extends com.talnerix.mtoken.assistant.BasePutWorksheetActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text1, "field 'mLastTimeTextView'");
    // Each lookup is required and the cast uses the field's declared type, so a missing id or a
    // wrong view type fails with the quoted description.
    target.mLastTimeTextView = finder.<TextView>castView(view, R.id.text1, "field 'mLastTimeTextView'");
    view = finder.findRequiredView(source, R.id.editText2, "field 'mDescriptionEditText'");
    target.mDescriptionEditText = finder.<EditText>castView(view, R.id.editText2, "field 'mDescriptionEditText'");
    // The button's listener passes the clicked view so onTimePick can check its id.
    view = finder.findRequiredView(source, R.id.btn_1, "method 'onTimePick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTimePick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mLastTimeTextView = null;
    target.mDescriptionEditText = null;
  }
}
