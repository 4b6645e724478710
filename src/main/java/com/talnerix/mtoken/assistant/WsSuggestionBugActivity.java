/*
 * A bug-report variant of the suggestion submit screen that supplies its own layout and lets the
 * user pick when the bug happened. On validation it builds a WorksheetInfo and starts a bug submit
 * through AssistantModel. validateInput runs the base checks first, then requires a non-empty time
 * label and a valid description. It returns false with a tip at the first failure, and the submit
 * starts only when every check passes.
 */
package com.talnerix.mtoken.assistant;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.WorksheetInfo;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import lib.common.lang.text.RandomUtils;

public class WsSuggestionBugActivity extends WsSuggestionCommitActivity {
    @Override
    protected int getCommitLayoutId() {
        return R.layout.worksheet_suggestion_commit_bug_layout;
    }


    @Bind(R.id.text1)
    TextView mLastTimeTextView;
    @Bind(R.id.editText2)
    EditText mDescriptionEditText;

    @Override
    protected boolean validateInput() {
        if (!super.validateInput())
            return false;

        String lastTime = mLastTimeTextView.getText().toString();
        if (TextUtils.isEmpty(lastTime)) {
            showTip(self, R.string.tip_check_get_bug);
            return false;
        }

        String description = mDescriptionEditText.getText().toString();
        if (!StringUtils.isValidDescription(description)) {
            showTip(self, R.string.tip_input_question_desc);
            return false;
        }


        Logger.d(tag, "lastTime:%s, description:%s",
                lastTime,  description);

        WorksheetInfo info = new WorksheetInfo();
        info.setAreaid(areaId);
        info.setGroupid(serviceId);
        info.setActorname(mActorNameEditText.getText().toString());
        // The time label text goes in as the happen time, sent as the displayed string rather than
        // as a Date.
        info.setHappentime(lastTime);
        info.setMobile(mPhoneEditText.getText().toString());
        // A fresh 10-character random tag is stored in requestTag before each submit and passed
        // along with it.
        requestTag = RandomUtils.randomString(10);
        AssistantModel.getInstance().submitWorksheetYxbug(requestTag, productId, assistantId, assistantName, mAuthNameEditText.getText().toString(), info, description);

        return true;
    }

    @OnClick({R.id.btn_1})
    public void onTimePick(View btn) {
        switch (btn.getId()) {
            case R.id.btn_1:
                // Unlike the stolen-account form, no initial date is set on the shared builder
                // before it is shown.
                timePickerBuilder.setListener(happenTimePickerListener)
                        .build()
                        .show();
                break;

        }
    }

    private SlideDateTimeListener happenTimePickerListener;

    {
        // Created in the instance initializer so the listener is ready before the first click.
        happenTimePickerListener = new WsSuggestionBugDatePickListener(this);
    }

}
