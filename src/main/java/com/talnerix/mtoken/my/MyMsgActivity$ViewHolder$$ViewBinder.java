/*
 * Fills a list row's ViewHolder with its icon, type, text, time and checkbox views, all found
 * inside the row view passed as source. ViewHolder's constructor triggers the binding, and unbind
 * nulls the same fields.
 */
package com.talnerix.mtoken.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class MyMsgActivity$ViewHolder$$ViewBinder<T extends MyMsgActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each lookup searches only the given row view, so the same ids can repeat across rows
		// without clashing.
		view = finder.findRequiredView(source, R.id.imv_msg, "field 'msg_img'");
		target.msg_img = (ImageView) finder.castView(view, R.id.imv_msg, "field 'msg_img'");
		view = finder.findRequiredView(source, R.id.tv_msg_type, "field 'msg_type'");
		target.msg_type = (TextView) finder.castView(view, R.id.tv_msg_type, "field 'msg_type'");
		view = finder.findRequiredView(source, R.id.tv_msg_info, "field 'msg_info'");
		target.msg_info = (TextView) finder.castView(view, R.id.tv_msg_info, "field 'msg_info'");
		view = finder.findRequiredView(source, R.id.tv_msg_time, "field 'msg_time'");
		target.msg_time = (TextView) finder.castView(view, R.id.tv_msg_time, "field 'msg_time'");
		// The row's CheckBox lives under list_item_iv_icon; MsgListAdapter shows it only in edit
		// mode and sets its state from checkedStates.
		view = finder.findRequiredView(source, R.id.list_item_iv_icon, "field 'status'");
		target.status = (CheckBox) finder.castView(view, R.id.list_item_iv_icon, "field 'status'");
	}

	@Override public void unbind(T target) {
		target.msg_img = null;
		target.msg_type = null;
		target.msg_info = null;
		target.msg_time = null;
		target.status = null;
	}
}
