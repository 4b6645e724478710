/*
 * Binds the three views of one grid cell (icon, badge text and label) onto a
 * FunctoinAdapter.ViewHolder, failing through findRequiredView if any id is missing; unbind nulls
 * them again.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

public class CustomerServiceActivity$FunctoinAdapter$ViewHolder$$ViewBinder<T extends CustomerServiceActivity.FunctoinAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.icon = finder.castView((View) finder.findRequiredView(source, R.id.imageview, "field 'icon'"), R.id.imageview, "field 'icon'");
        target.dot = finder.castView((View) finder.findRequiredView(source, R.id.dottext, "field 'dot'"), R.id.dottext, "field 'dot'");
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.textview, "field 'name'"), R.id.textview, "field 'name'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the set that bind filled, so the holder keeps no view references after
        // unbinding.
        target.icon = null;
        target.dot = null;
        target.name = null;
    }
}
