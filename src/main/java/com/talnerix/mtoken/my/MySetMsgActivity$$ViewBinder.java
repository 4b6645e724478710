/*
 * Connects MySetMsgActivity to its views. bind looks up the title text, the back button and three
 * toggles by id, stores each in the matching activity field, and attaches a click listener to the
 * back button and a checked-change listener to each toggle. unbind clears the same five fields.
 * The listeners go on during bind, so they are already live when the activity later sets the
 * toggles' starting states.
 */
package com.talnerix.mtoken.my;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class MySetMsgActivity$$ViewBinder<T extends MySetMsgActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field or method being bound, so a failed lookup can say
   * which one it was. The toggles are cast to CompoundButton because setOnCheckedChangeListener is
   * declared there, and ToggleButton extends it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'");
    target.mCustomTitle = finder.castView(view, R.id.tile_tv, "field 'mCustomTitle'");
    view = finder.findRequiredView(source, R.id.left_imbt, "field 'mCustomebackBtn' and method 'onBackClick'");
    target.mCustomebackBtn = finder.castView(view, R.id.left_imbt, "field 'mCustomebackBtn'");
    ((View)view).setOnClickListener(new SetMsgBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.switch1, "field 'SwBtnPay' and method 'onCheckedChanged'");
    target.SwBtnPay = finder.castView(view, R.id.switch1, "field 'SwBtnPay'");
    ((CompoundButton)view).setOnCheckedChangeListener(new SetMsgCheckedListener(this, target));
    view = finder.findRequiredView(source, R.id.switch2, "field 'SwBtnAct' and method 'onActCheckedChanged'");
    target.SwBtnAct = finder.castView(view, R.id.switch2, "field 'SwBtnAct'");
    ((CompoundButton)view).setOnCheckedChangeListener(new SetMsgActCheckedListener(this, target));
    view = finder.findRequiredView(source, R.id.switch3, "field 'SwBtnCS' and method 'onCsCheckedChanged'");
    target.SwBtnCS = finder.castView(view, R.id.switch3, "field 'SwBtnCS'");
    ((CompoundButton)view).setOnCheckedChangeListener(new SetMsgCsCheckedListener(this, target));
  }

  /**
   * Only the field references are dropped; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mCustomTitle = null;
    target.mCustomebackBtn = null;
    target.SwBtnPay = null;
    target.SwBtnAct = null;
    target.SwBtnCS = null;
  }
}
