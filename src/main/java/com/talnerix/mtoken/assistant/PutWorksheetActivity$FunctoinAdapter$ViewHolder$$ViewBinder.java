/*
 * Fills a grid tile's ViewHolder from the inflated tile view: the icon, dot and name fields are
 * looked up by id and cast, with no click handling, and unbind clears all three. The ViewHolder
 * constructor calls bind, passing the tile as source.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class PutWorksheetActivity$FunctoinAdapter$ViewHolder$$ViewBinder<T extends com.talnerix.mtoken.assistant.PutWorksheetActivity.FunctoinAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'icon'");
    target.icon = finder.castView(view, R.id.imageview, "field 'icon'");
    view = finder.findRequiredView(source, R.id.dottext, "field 'dot'");
    target.dot = finder.castView(view, R.id.dottext, "field 'dot'");
    view = finder.findRequiredView(source, R.id.textview, "field 'name'");
    target.name = finder.castView(view, R.id.textview, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.dot = null;
    target.name = null;
  }
}
