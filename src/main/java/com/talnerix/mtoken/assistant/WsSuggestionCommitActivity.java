/*
 * Base for the suggestion submit screens. It reads the chosen suggestion title from the launching
 * intent, shows it as the action-bar title, and lets subclasses swap the layout through
 * getCommitLayoutId. If suggestionText is unset when initActionBar reads it, the fixed default
 * title is shown instead. finish hides the soft keyboard before closing.
 */
package com.talnerix.mtoken.assistant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;

public abstract class WsSuggestionCommitActivity extends BasePutWorksheetActivity {


    @Override
    protected void launchLockCheck() {
        super.launchLockCheck();
        Intent intent = getIntent();
        // The extra is the Suggestion string that WsSuggestionActivity puts in the intent. Without
        // it, suggestionText stays null.
        if (intent != null && intent.hasExtra("Suggestion")) {
            suggestionText = intent.getStringExtra("Suggestion");
        }

        Logger.d(tag, "initIntentData suggestion:%s", suggestionText);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected boolean initActionBar() {
        if (!super.initActionBar())
            return false;
        String title = "意见提交";
        // Falls back to the fixed title when the text is null or empty.
        if (suggestionText != null && !TextUtils.isEmpty(suggestionText))
            title = suggestionText;
        mCustomTitle.setText(title);
        return true;
    }

    @Override
    protected int getLayoutId() {
        // Routes through getCommitLayoutId, so subclasses override that method instead of
        // getLayoutId.
        return getCommitLayoutId();
    }

    protected int getCommitLayoutId() {
        return R.layout.worksheet_suggestion_commit_layout;
    }

    private String suggestionText;

    @Override
    public void finish() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a view has focus, because its window token is needed.
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.finish();
    }
}
