/*
 * Binds MyMsgActivity's action-bar and content views to its fields and attaches click listeners to
 * three of them, as ButterKnife.bind does through this class. bind must run before the activity
 * reads any of these fields, and unbind clears them again.
 */
package com.talnerix.mtoken.my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.EmptyLayout;
import com.talnerix.mtoken.widget.RefreshableView;

public class MyMsgActivity$$ViewBinder<T extends MyMsgActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted description if the id is absent, so every listed
		// view must exist in the activity's window when bind runs.
		view = finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'");
		target.mCustomTitle = (TextView) finder.castView(view, R.id.tile_tv, "field 'mCustomTitle'");
		view = finder.findRequiredView(source, R.id.listView_msg, "field 'listView'");
		target.listView = (ListView) finder.castView(view, R.id.listView_msg, "field 'listView'");
		view = finder.findRequiredView(source, R.id.refreshable_view, "field 'refreshableView'");
		target.refreshableView = (RefreshableView) finder.castView(view, R.id.refreshable_view, "field 'refreshableView'");
		view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
		target.mErrorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
		view = finder.findRequiredView(source, R.id.right_bt, "field 'mEditBtn' and method 'onClick'");
		target.mEditBtn = (TextView) finder.castView(view, R.id.right_bt, "field 'mEditBtn'");
		view.setOnClickListener(new MsgBindingClickListener(this,target));
		// lyot_2 needs no cast because the field is a plain View, and no listener is attached to
		// it here.
		view = finder.findRequiredView(source, R.id.lyot_2, "field 'mDeleteBtn'");
		target.mDeleteBtn = view;
		view = finder.findRequiredView(source, R.id.left_imbt, "method 'onClick'");
		view.setOnClickListener(new MsgBindingClickListener2(this,target));
		view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
		view.setOnClickListener(new MsgBindingClickListener3(this,target));
	}

	@Override public void unbind(T target) {
		// Only the fields are cleared; listeners set in bind stay attached to their views.
		target.mCustomTitle = null;
		target.listView = null;
		target.refreshableView = null;
		target.mErrorLayout = null;
		target.mEditBtn = null;
		target.mDeleteBtn = null;
	}
}
