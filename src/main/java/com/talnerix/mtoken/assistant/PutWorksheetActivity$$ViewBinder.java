/*
 * Connects PutWorksheetActivity's annotated fields to its views. bind looks up five views by id in
 * source, casts each into the matching target field and routes clicks on the three action-bar
 * buttons to the activity's onClick. unbind drops those references again.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class PutWorksheetActivity$$ViewBinder<T extends com.talnerix.mtoken.assistant.PutWorksheetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name when the id is absent from source, so the
    // activity's content layout and action-bar layout must both be in place before binding.
    view = finder.findRequiredView(source, R.id.grid_functions, "field 'mGridFunctions'");
    target.mGridFunctions = finder.castView(view, R.id.grid_functions, "field 'mGridFunctions'");
    view = finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'");
    target.mCustomTitle = finder.castView(view, R.id.tile_tv, "field 'mCustomTitle'");
    view = finder.findRequiredView(source, R.id.left_imbt, "field 'mCustomebackBtn' and method 'onClick'");
    target.mCustomebackBtn = finder.castView(view, R.id.left_imbt, "field 'mCustomebackBtn'");
    // The debouncing listener ignores further clicks until its reset runs on the next main-thread
    // pass, so a fast double tap reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.right_imbt_1, "field 'mShareBtn' and method 'onClick'");
    target.mShareBtn = finder.castView(view, R.id.right_imbt_1, "field 'mShareBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    // Clearing the fields means the activity no longer holds its views once it is unbound.
    target.mGridFunctions = null;
    target.mCustomTitle = null;
    target.mCustomebackBtn = null;
    target.mMenuBtn = null;
    target.mShareBtn = null;
  }
}
