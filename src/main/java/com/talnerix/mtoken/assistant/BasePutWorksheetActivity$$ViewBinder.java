/*
 * Connects a BasePutWorksheetActivity's view fields to the views found in its source, and detaches
 * them again. bind treats the title, back, menu and share views as required. It treats the two
 * spinners, the three text fields and the commit button as optional, so layouts without the form
 * can still bind. It attaches click listeners to the back view and, only when it exists, to the
 * commit view. unbind nulls the nine fields that bind assigned.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.MySpinner;

public class BasePutWorksheetActivity$$ViewBinder<T extends BasePutWorksheetActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,  T target, Object source) {
        target.mCustomTitle = finder.castView((View) finder.findRequiredView(source, R.id.tile_tv, "field 'mCustomTitle'"), R.id.tile_tv, "field 'mCustomTitle'");
        // The back view is kept in a local so that the same instance receives both the field
        // assignment and the click listener.
        View view = finder.findRequiredView(source, R.id.left_imbt, "field 'mCustomebackBtn'");
        target.mCustomebackBtn =  finder.castView(view, R.id.left_imbt, "field 'mCustomebackBtn'");
        view.setOnClickListener(new BasePutWorksheetClickListener(this, target));

        target.mMenuBtn =finder.castView((View) finder.findRequiredView(source, R.id.right_imbt, "field 'mMenuBtn'"), R.id.right_imbt, "field 'mMenuBtn'");
        target.mShareBtn = finder.castView((View) finder.findRequiredView(source, R.id.right_imbt_1, "field 'mShareBtn'"), R.id.right_imbt_1, "field 'mShareBtn'");

        target.mAreaSpinner = finder.castView((View) finder.findOptionalView(source, R.id.spinner_1, null), R.id.spinner_1, "field 'mAreaSpinner'");
        target.mServiceSpinner = finder.castView((View) finder.findOptionalView(source, R.id.spinner_2, null), R.id.spinner_2, "field 'mServiceSpinner'");

        target.mPhoneEditText = finder.castView((View) finder.findOptionalView(source, R.id.edt_1, null), R.id.edt_1, "field 'mPhoneEditText'");
        target.mAuthNameEditText = finder.castView((View) finder.findOptionalView(source, R.id.edt_2, null), R.id.edt_2, "field 'mAuthNameEditText'");
        target.mActorNameEditText = finder.castView((View) finder.findOptionalView(source, R.id.edt_3, null), R.id.edt_3, "field 'mActorNameEditText'");

        // The commit button has no field. The local is reused only to attach its listener, and a
        // null lookup skips that step.
        view = finder.findOptionalView(source, R.id.btn_commit,null);
        if(view != null){
            view.setOnClickListener(new BasePutWorksheetSecondClickListener(this, target));
        }

    }

    @Override
    public void unbind(T target) {
        target.mCustomTitle = null;
        target.mCustomebackBtn = null;
        target.mMenuBtn = null;
        target.mShareBtn = null;
        target.mAreaSpinner = null;
        target.mServiceSpinner = null;
        target.mPhoneEditText = null;
        target.mAuthNameEditText = null;
        target.mActorNameEditText = null;
     }
}
