/*
 * Connects the views of the stolen-account help layout to the WsStolenHelpActivity fields, and
 * sends clicks on its two time rows to onTimePick. bind first lets the base binder attach the
 * shared form fields. It then looks up each view by id, casts it to the field type and stores it
 * on the target. unbind calls the base unbind and then clears the same five fields, so the fields
 * are only usable between bind and unbind.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsStolenHelpActivity$$ViewBinder<T extends com.talnerix.mtoken.assistant.WsStolenHelpActivity> extends com.talnerix.mtoken.assistant.BasePutWorksheetActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binding runs first so the fields declared in BasePutWorksheetActivity are set
    // before this subclass's own views.
    super.bind(finder, target, source);

    View view;
    // A required lookup fails with the quoted field description if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.text1, "field 'mLastTimeTextView'");
    target.mLastTimeTextView = finder.castView(view, R.id.text1, "field 'mLastTimeTextView'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mLostTimeTextView'");
    target.mLostTimeTextView = finder.castView(view, R.id.text2, "field 'mLostTimeTextView'");
    view = finder.findRequiredView(source, R.id.edt_4, "field 'mStolenNameEditText'");
    target.mStolenNameEditText = finder.castView(view, R.id.edt_4, "field 'mStolenNameEditText'");
    view = finder.findRequiredView(source, R.id.edt_5, "field 'mStolenPropertyEditText'");
    target.mStolenPropertyEditText = finder.castView(view, R.id.edt_5, "field 'mStolenPropertyEditText'");
    // The description box is looked up with the optional finder, unlike the four views above it.
    view = finder.findOptionalView(source, R.id.editText2, null);
    target.mDescriptionEditText = finder.castView(view, R.id.editText2, "field 'mDescriptionEditText'");
    // Both time rows share one handler, and the debouncing listener passes the clicked view so
    // onTimePick can tell the rows apart by id.
    view = finder.findRequiredView(source, R.id.lyot1, "method 'onTimePick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTimePick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lyot2, "method 'onTimePick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTimePick(p0);
        }
      });
  }

  /**
   * Clears the references set in bind, after the base class has cleared its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mLastTimeTextView = null;
    target.mLostTimeTextView = null;
    target.mStolenNameEditText = null;
    target.mStolenPropertyEditText = null;
    target.mDescriptionEditText = null;
  }
}
