/*
 * Binds a child row holder: bind stores the platform text1 view of the row in textName and fails
 * if it is missing, and unbind clears that field.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

public class WsFAQDetaileActivity$FAQExpandableListAdapter$ChildHolder$$ViewBinder<T extends WsFAQDetaileActivity.FAQExpandableListAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.text1, "field 'textName'");
    target.textName = finder.castView(view, android.R.id.text1, "field 'textName'");
  }

  @Override public void unbind(T target) {
    target.textName = null;
  }
}
