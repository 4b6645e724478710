/*
 * Collects a stolen-account report on top of the shared worksheet form and submits it through
 * AssistantModel: last login time, time of loss, stolen item name and property, and a description.
 * validateInput first runs the base checks, then each field check in order, and stops at the first
 * failure with a tip. Only when all checks pass does it build a WorksheetInfo and start the submit
 * with a fresh request tag. onTimePick opens the shared time picker, seeded with the stored Date
 * for the tapped row, and the picker listeners created in the instance initializer receive the
 * choice. postMessage queues results to stolenHelpHandler.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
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

import java.util.Date;

public class WsStolenHelpActivity extends BasePutWorksheetActivity {

    /**
     * Messages from postMessage are delivered through this handler, which is given this activity.
     */
    Handler stolenHelpHandler = new StolenHelpHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.worksheet_stolen_help_layout;
    }


    @Bind(R.id.text1)
    TextView mLastTimeTextView;
    /**
     * Stays null unless set elsewhere. While it is null, the time-order check in validateInput is
     * skipped and the picker opens with a null initial date.
     */
    Date lastTimeDate = null;
    @Bind(R.id.text2)
    TextView mLostTimeTextView;
    Date lostTimeDate = null;
    @Bind(R.id.edt_4)
    EditText mStolenNameEditText;
    @Bind(R.id.edt_5)
    EditText mStolenPropertyEditText;
    @Bind(R.id.editText2)
    EditText mDescriptionEditText;

    @Override
    public boolean validateInput() {
        // The base form checks come first so the shared fields are validated before these ones.
        if (!super.validateInput())
            return false;

        String lastTime = mLastTimeTextView.getText().toString();
        if (TextUtils.isEmpty(lastTime)) {
            showTip(self, R.string.tip_check_last_time_desc);
            return false;
        }

        String lostTime = mLostTimeTextView.getText().toString();
        if (TextUtils.isEmpty(lostTime)) {
            showTip(self, R.string.tip_check_lost_time_desc);
            return false;
        }

        // the lost time must not be earlier than the last login time
        if (lastTimeDate != null && lostTimeDate != null && lostTimeDate.getTime() < lastTimeDate.getTime()){
            // Both time labels are cleared so the user must pick the pair again. For example, last
            // 10:00 and lost 09:00 gives 09:00 < 10:00, so the form is rejected.
            mLastTimeTextView.setText("");
            mLostTimeTextView.setText("");
            showTip(self, R.string.tip_check_lost_time_error_desc);
            return false;
        }

        String stolenName = mStolenNameEditText.getText().toString();
        String stolenProperty = mStolenPropertyEditText.getText().toString();
        // Name and property are checked together, so one tip covers either one failing.
        if (!StringUtils.isValidItem(stolenName) || !StringUtils.isValidItem(stolenProperty)) {
            showTip(self, R.string.tip_input_stolen_desc);
            return false;
        }

        String description = mDescriptionEditText.getText().toString();
        if (!StringUtils.isValidDescription(description)) {
            showTip(self, R.string.tip_input_question_desc);
            return false;
        }


        Logger.d(tag, "lastTime:%s, lostTime:%s, stolenName:%s, stolenProperty:%s, description:%s",
                lastTime, lostTime, stolenName, stolenProperty, description);

        // The sheet carries the area and group ids from the base class plus the form texts. The
        // free-text description is passed separately to the submit call.
        WorksheetInfo info = new WorksheetInfo();
        info.setAreaid(areaId);
        info.setGroupid(serviceId);
        info.setActorname(mActorNameEditText.getText().toString());
        info.setLosttime(lostTime);

        info.setLasttime(lastTime);
        info.setMobile(mPhoneEditText.getText().toString());
        info.addItem(stolenName, stolenProperty);
        // A new 10-character random tag is stored in requestTag before each submit and passed
        // along with it.
        requestTag = RandomUtils.randomString(10);

        AssistantModel.getInstance().submitWorksheetZbzh(requestTag, productId, assistantId, assistantName, mAuthNameEditText.getText().toString(), info, description);

        return true;
    }

    @OnClick({R.id.lyot1, R.id.lyot2})
    public void onTimePick(View btn) {
        // The view id picks which stored date seeds the picker and which listener receives the
        // result. Any other id opens nothing but is still logged.
        switch (btn.getId()) {
            case R.id.lyot1:
                timePickerBuilder.setInitialDate(lastTimeDate)
                        .setListener(lastTimePickerListener)
                        .build()
                        .show();
                break;
            case R.id.lyot2:
                timePickerBuilder.setInitialDate(lostTimeDate)
                        .setListener(lostTimePickerListener)
                        .build()
                        .show();
                break;
        }
        Logger.d(tag, "onTimePick id:%s", btn.getId());
    }

    private SlideDateTimeListener lastTimePickerListener;
    private SlideDateTimeListener lostTimePickerListener;

    @Override
    public void postMessage(int key, Object value) {
        // Builds a message with key as what and value as obj, then queues it to the handler.
        stolenHelpHandler.obtainMessage(key, value).sendToTarget();
    }

    {
        // The listeners are created in the instance initializer, so they exist before any click
        // reaches onTimePick.
        lastTimePickerListener = new StolenHelpLastTimeListener(this);
        lostTimePickerListener = new StolenHelpLostTimeListener(this);
    }
}
