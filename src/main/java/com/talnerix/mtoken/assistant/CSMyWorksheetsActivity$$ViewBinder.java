/*
 * Butter Knife binder that looks up the activity's action-bar views, error layout and worksheet
 * list by resource id and casts each into the matching activity field. It also routes the back
 * button's clicks to the activity's onClick. unbind clears the same six fields.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class CSMyWorksheetsActivity$$ViewBinder<T extends CSMyWorksheetsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not found under source, so
    // every id here must exist in the bound view tree.
    view = finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'");
    target.mCustomTitle = finder.castView(view, R.id.tile_tv, "field 'mCustomTitle'");
    view = finder.findRequiredView(source, R.id.left_imbt, "field 'mCustomebackBtn' and method 'onClick'");
    target.mCustomebackBtn = finder.castView(view, R.id.left_imbt, "field 'mCustomebackBtn'");
    // The debouncing listener ignores clicks that arrive in quick succession and forwards the rest
    // to target.onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.right_imbt, "field 'mMenuBtn'");
    target.mMenuBtn = finder.castView(view, R.id.right_imbt, "field 'mMenuBtn'");
    view = finder.findRequiredView(source, R.id.right_imbt_1, "field 'mShareBtn'");
    target.mShareBtn = finder.castView(view, R.id.right_imbt_1, "field 'mShareBtn'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.listView_worksheets, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView_worksheets, "field 'listView'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mCustomTitle = null;
    target.mCustomebackBtn = null;
    target.mMenuBtn = null;
    target.mShareBtn = null;
    target.mErrorLayout = null;
    target.listView = null;
  }
}
