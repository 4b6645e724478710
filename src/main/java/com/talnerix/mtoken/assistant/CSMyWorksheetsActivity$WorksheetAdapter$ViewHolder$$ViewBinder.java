/*
 * Binds the three text views of one worksheet row (type, status and time) into a ViewHolder by id,
 * and clears them again on unbind.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class CSMyWorksheetsActivity$WorksheetAdapter$ViewHolder$$ViewBinder<T extends CSMyWorksheetsActivity.WorksheetAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These ids match the ones the activity uses for its column headers, so the row layout and the
    // screen layout must each define textView1 to textView3.
    view = finder.findRequiredView(source, R.id.textView1, "field 'wsType'");
    target.wsType = finder.castView(view, R.id.textView1, "field 'wsType'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'wsSatue'");
    target.wsSatue = finder.castView(view, R.id.textView2, "field 'wsSatue'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'wsTime'");
    target.wsTime = finder.castView(view, R.id.textView3, "field 'wsTime'");
  }

  @Override public void unbind(T target) {
    target.wsType = null;
    target.wsSatue = null;
    target.wsTime = null;
  }
}
