/*
 * A complaint-about-customer-service variant of the suggestion submit screen that asks for a
 * support id, the time of the event and a description. It submits them through AssistantModel.
 * validateInput runs the base checks, then checks the fields in screen order and returns false
 * with a tip at the first empty or invalid one. Only when all checks pass does it build the
 * WorksheetInfo and start the submit with a fresh request tag.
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

public class WsSuggestionComplaintCSActivity extends WsSuggestionCommitActivity {

    @Override
    protected int getCommitLayoutId() {
        return R.layout.worksheet_suggestion_commit_complaint_cs_layout;
    }

    @Bind(R.id.serial_number)
    EditText mSupportid;
    @Bind(R.id.text1)
    TextView mLastTimeTextView;
    @Bind(R.id.editText2)
    EditText mDescriptionEditText;

    @Override
    protected boolean validateInput() {
        if (!super.validateInput())
            return false;

        // Any non-empty text passes, since the format of the id is not checked here.
        if (TextUtils.isEmpty(mSupportid.getText())) {
            showTip(self, R.string.tip_input_cs_id);
            return false;
        }
        String lastTime = mLastTimeTextView.getText().toString();
        if (TextUtils.isEmpty(lastTime)) {
            // The empty-time tip uses the same string resource as the bug form.
            showTip(self, R.string.tip_check_get_bug);
            return false;
        }

        String description = mDescriptionEditText.getText().toString();
        if (!StringUtils.isValidDescription(description)) {
            showTip(self, R.string.tip_input_question_desc);
            return false;
        }

        String supportid = mSupportid.getText().toString();
        Logger.d(tag, "supportid:%s, lastTime:%s, description:%s",
                supportid, lastTime, description);

        // Unlike the other forms, this sheet sets no area, group or actor name. It carries only
        // the support id, the time label text and the phone number.
        WorksheetInfo info = new WorksheetInfo();
        info.setSupportid(supportid);
        info.setOccurrtime(lastTime);
        info.setMobile(mPhoneEditText.getText().toString());
        // A fresh 10-character random tag is stored in requestTag before each submit and passed
        // along with it.
        requestTag = RandomUtils.randomString(10);
        AssistantModel.getInstance().submitWorksheetTskf(requestTag, productId, assistantId, assistantName, mAuthNameEditText.getText().toString(), info, description);
        return true;
    }

    @OnClick({R.id.btn_1})
    public void onTimePick(View btn) {
        switch (btn.getId()) {
            case R.id.btn_1:
                // No initial date is set on the shared builder before the picker is shown.
                timePickerBuilder.setListener(occurTimePickerListener)
                        .build()
                        .show();
                break;

        }
    }

    private SlideDateTimeListener occurTimePickerListener;

    {
        // Created in the instance initializer so the listener exists before the first click.
        occurTimePickerListener = new WsSuggestionComplaintDatePickListener(this);
    }

}
