/*
 * Fills CustomerServiceActivity's five view fields through ButterKnife's Finder and connects three
 * action-bar buttons to its onClick. unbind clears the same five fields. Each field is looked up
 * with findRequiredView, which fails with the quoted description when the id is absent, and is
 * then cast with castView to the field's type. bind therefore needs both the content layout and
 * the custom action-bar layout present in the source, which is why the activity binds only after
 * setting both.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talnerix.mtoken.R;

public class CustomerServiceActivity$$ViewBinder<T extends com.talnerix.mtoken.assistant.CustomerServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mGridFunctions = finder.castView((View) finder.findRequiredView(source, R.id.grid_functions, "field 'mGridFunctions'"), R.id.grid_functions, "field 'mGridFunctions'");
        target.mCustomTitle = finder.castView((View) finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'"), R.id.tile_tv, "field 'mCustomTitle'");
        View view;
        // One lookup serves both the field and its listener, so the button a user taps is the same
        // view stored in the field.
        view = finder.findRequiredView(source, R.id.left_imbt, "field 'mCustomebackBtn' and method 'onClick'");
        target.mCustomebackBtn = finder.castView(view, R.id.left_imbt, "field 'mCustomebackBtn'");
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has
        // run, and that guard is shared by all such listeners, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.right_imbt, "field 'mMenuBtn' and method 'onClick'");
        target.mMenuBtn = finder.castView(view, R.id.right_imbt, "field 'mMenuBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.right_imbt_1, "field 'mShareBtn' and method 'onClick'");
        target.mShareBtn = finder.castView(view, R.id.right_imbt_1, "field 'mShareBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.mGridFunctions = null;
        target.mCustomTitle = null;
        target.mCustomebackBtn = null;
        target.mMenuBtn = null;
        target.mShareBtn = null;
    }
}
