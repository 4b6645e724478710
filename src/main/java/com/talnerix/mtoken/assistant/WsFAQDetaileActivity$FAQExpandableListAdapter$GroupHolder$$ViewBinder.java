/*
 * Binds a group row holder: bind requires textView2 and imageView1 in the row view and stores them
 * in textView and imageView. unbind sets both back to null so the holder no longer points at the
 * row.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsFAQDetaileActivity$FAQExpandableListAdapter$GroupHolder$$ViewBinder<T extends WsFAQDetaileActivity.FAQExpandableListAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView2, "field 'textView'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView1, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.imageView = null;
  }
}
