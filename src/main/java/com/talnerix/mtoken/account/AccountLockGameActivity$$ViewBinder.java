/*
 * Binds AccountLockGameActivity's views by id with ButterKnife: bind finds the title text, game
 * list and detail text, casts each into the activity's fields, and hooks the back button to a
 * listener built from this binder and the target. unbind clears the three fields.
 */
package com.talnerix.mtoken.account;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class AccountLockGameActivity$$ViewBinder<T extends AccountLockGameActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'");
    target.mCustomTitle = (TextView) finder.castView(view, R.id.tile_tv, "field 'mCustomTitle'");
    view = finder.findRequiredView(source, R.id.listView_actstat, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView_actstat, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_detail2, "field 'm_detail_2'");
    target.m_detail_2 = (TextView) finder.castView(view, R.id.tv_detail2, "field 'm_detail_2'");
    // Only the click listener is attached here, and unbind leaves it on the view.
    view = finder.findRequiredView(source, R.id.left_imbt, "method 'onClick'");
    view.setOnClickListener(
      new AccountLockGameClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mCustomTitle = null;
    target.listView = null;
    target.m_detail_2 = null;
  }
}
