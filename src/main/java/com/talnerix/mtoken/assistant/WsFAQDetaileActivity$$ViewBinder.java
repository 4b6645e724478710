/*
 * Connects WsFAQDetaileActivity's fields to views found in a source. bind looks up each view by
 * id, casts it into the matching field of the target, and attaches listeners to the back button
 * and the search field. unbind sets the same seven fields back to null.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class WsFAQDetaileActivity$$ViewBinder<T extends WsFAQDetaileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'");
    target.mCustomTitle = finder.castView(view, R.id.tile_tv, "field 'mCustomTitle'");
    // The description names both a field and a method because, after the cast, this view also gets
    // a FAQDetailClickListener built from this binder and the target.
    view = finder.findRequiredView(source, R.id.left_imbt, "field 'mCustomebackBtn' and method 'onClick'");
    target.mCustomebackBtn = finder.castView(view, R.id.left_imbt, "field 'mCustomebackBtn'");
    view.setOnClickListener(
      new FAQDetailClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.right_imbt, "field 'mMenuBtn'");
    target.mMenuBtn = finder.castView(view, R.id.right_imbt, "field 'mMenuBtn'");
    view = finder.findRequiredView(source, R.id.right_imbt_1, "field 'mShareBtn'");
    target.mShareBtn = finder.castView(view, R.id.right_imbt_1, "field 'mShareBtn'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.expandablelist, "field 'mFAQListView'");
    target.mFAQListView = finder.castView(view, R.id.expandablelist, "field 'mFAQListView'");
    // The found view is cast into mSearchEditText, then used as a TextView to add a
    // FAQDetailTextWatcher, so the bound view must be a TextView subtype.
    view = finder.findRequiredView(source, R.id.edt_1, "field 'mSearchEditText' and method 'onTextChanged'");
    target.mSearchEditText = finder.castView(view, R.id.edt_1, "field 'mSearchEditText'");
    ((TextView) view).addTextChangedListener(new FAQDetailTextWatcher(this, target));
  }

  @Override public void unbind(T target) {
    target.mCustomTitle = null;
    target.mCustomebackBtn = null;
    target.mMenuBtn = null;
    target.mShareBtn = null;
    target.mErrorLayout = null;
    target.mFAQListView = null;
    target.mSearchEditText = null;
  }
}
