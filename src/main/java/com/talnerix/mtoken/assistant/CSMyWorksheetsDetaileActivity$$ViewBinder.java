/*
 * Looks up each required view of the worksheet detail screen by id in the source and stores it in
 * the matching field of the target activity. It then attaches click listeners to the back and
 * commit buttons and a checked-change listener to checkBox1. bind must run before the target
 * touches any of these fields. unbind sets the same sixteen fields back to null but leaves the
 * listeners set on the views.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;

/**
 * Typed on T so one binder serves the activity and any subclass of it; each listener object is
 * built with this binder and the target.
 */
public class CSMyWorksheetsDetaileActivity$$ViewBinder<T extends CSMyWorksheetsDetaileActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the source, so binding stops at the first absent view; castView likewise fails if the
        // view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'");
        target.mCustomTitle = finder.castView(view, R.id.tile_tv, "field 'mCustomTitle'");

        view = (View) finder.findRequiredView(source, R.id.left_imbt, "field 'mCustomebackBtn' and method 'onClick'");
        target.mCustomebackBtn = finder.castView(view, R.id.left_imbt, "field 'mCustomebackBtn'");
        // The description names method 'onClick', but what a click does is decided by the listener
        // object built here, not by this binder.
        view.setOnClickListener(new CSMyWorksheetsDetailClickListener(this,target));

        view = (View) finder.findRequiredView(source, R.id.right_imbt, "field 'mMenuBtn'");
        target.mMenuBtn = finder.castView(view, R.id.right_imbt, "field 'mMenuBtn'");

        view = (View) finder.findRequiredView(source, R.id.right_imbt_1, "field 'mShareBtn'");
        target.mShareBtn = finder.castView(view, R.id.right_imbt_1, "field 'mShareBtn'");

        view = (View) finder.findRequiredView(source, R.id.text01, "field 'mProductTextView'");
        target.mProductTextView = finder.castView(view, R.id.text01, "field 'mProductTextView'");

        view = (View) finder.findRequiredView(source, R.id.text02, "field 'mAccountTextView'");
        target.mAccountTextView = finder.castView(view, R.id.text02, "field 'mAccountTextView'");

        view = (View) finder.findRequiredView(source, R.id.text1, "field 'mWorksheetType'");
        target.mWorksheetType = finder.castView(view, R.id.text1, "field 'mWorksheetType'");

        view = (View) finder.findRequiredView(source, R.id.text2, "field 'mWorksheetStatue'");
        target.mWorksheetStatue = finder.castView(view, R.id.text2, "field 'mWorksheetStatue'");

        view = (View) finder.findRequiredView(source, R.id.text3, "field 'mWorksheetContent'");
        target.mWorksheetContent = finder.castView(view, R.id.text3, "field 'mWorksheetContent'");

        view = (View) finder.findRequiredView(source, R.id.text4, "field 'mWorksheetID'");
        target.mWorksheetID = finder.castView(view, R.id.text4, "field 'mWorksheetID'");

        view = (View) finder.findRequiredView(source, R.id.text5, "field 'mWorksheetTime'");
        target.mWorksheetTime = finder.castView(view, R.id.text5, "field 'mWorksheetTime'");

        view = (View) finder.findRequiredView(source, R.id.radioGroup1, "field 'mWorksheetScore'");
        target.mWorksheetScore = finder.castView(view, R.id.radioGroup1, "field 'mWorksheetScore'");

        view = (View) finder.findRequiredView(source, R.id.editText1, "field 'mWorksheetSuggest'");
        target.mWorksheetSuggest = finder.castView(view, R.id.editText1, "field 'mWorksheetSuggest'");

        // The two layout containers and the commit button are stored as plain View, so no cast is
        // needed for them.
        view = (View) finder.findRequiredView(source, R.id.lyot3, "field 'mLayoutUserSuggest'");
        target.mLayoutUserSuggest = view;

        view = (View) finder.findRequiredView(source, R.id.lyot5, "field 'mLayoutUserSuggestDetail'");
        target.mLayoutUserSuggestDetail = view;

        view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'mLayoutUserCommit' and method 'onClick'");
        target.mLayoutUserCommit = view;
        view.setOnClickListener(new CSMyWorksheetsDetailSecondClickListener(this,target));
        
        // checkBox1 gets no field; its view is cast to CompoundButton only to attach the
        // checked-change listener, so a view of another type with this id fails with a
        // ClassCastException.
        view = (View) finder.findRequiredView(source, R.id.checkBox1, "method 'onCheckedChanged'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CSMyWorksheetsDetailCheckedListener(this,target));
        
    }

    /**
     * After this call any read of these fields on the target gives null.
     */
    @Override
    public void unbind(T target) {
        target.mCustomTitle = null;
        target.mCustomebackBtn = null;
        target.mMenuBtn = null;
        target.mShareBtn = null;
        target.mProductTextView = null;
        target.mAccountTextView = null;
        target.mWorksheetType = null;
        target.mWorksheetStatue = null;
        target.mWorksheetContent = null;
        target.mWorksheetID = null;
        target.mWorksheetTime = null;
        target.mWorksheetScore = null;
        target.mWorksheetSuggest = null;
        target.mLayoutUserSuggest = null;
        target.mLayoutUserSuggestDetail = null;
        target.mLayoutUserCommit = null;
     
    }
}
