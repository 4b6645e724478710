/*
 * Connects WsFAQActivity's annotated fields to its views. bind looks up six views by id in source,
 * casts each into its target field and routes clicks on the back and menu buttons to the
 * activity's onClick. unbind clears all six fields.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsFAQActivity$$ViewBinder<T extends com.talnerix.mtoken.assistant.WsFAQActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'");
    target.mCustomTitle = finder.castView(view, R.id.tile_tv, "field 'mCustomTitle'");
    // A missing id makes findRequiredView throw with the quoted field name, so the content layout
    // with the list and error layout and the action-bar layout must both be present when bind
    // runs.
    view = finder.findRequiredView(source, R.id.left_imbt, "field 'mCustomebackBtn' and method 'onClick'");
    target.mCustomebackBtn = finder.castView(view, R.id.left_imbt, "field 'mCustomebackBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_imbt, "field 'mMenuBtn' and method 'onClick'");
    target.mMenuBtn = finder.castView(view, R.id.right_imbt, "field 'mMenuBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // The second right-hand button is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.right_imbt_1, "field 'mShareBtn'");
    target.mShareBtn = finder.castView(view, R.id.right_imbt_1, "field 'mShareBtn'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.listView_1, "field 'mFAQListView'");
    target.mFAQListView = finder.castView(view, R.id.listView_1, "field 'mFAQListView'");
  }

  @Override public void unbind(T target) {
    target.mCustomTitle = null;
    target.mCustomebackBtn = null;
    target.mMenuBtn = null;
    target.mShareBtn = null;
    target.mErrorLayout = null;
    target.mFAQListView = null;
  }
}
