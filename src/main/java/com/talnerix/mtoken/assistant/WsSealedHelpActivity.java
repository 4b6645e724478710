/*
 * Adds two picked times and a description to the inherited worksheet form. onTimePick opens the
 * shared timePickerBuilder for either the last time or the lock time, using that field's listener
 * and its stored Date. validateInput checks both time texts, their order when both Dates are set,
 * and the description, then submits a WorksheetInfo through AssistantModel. postMessage forwards
 * messages to helpHandler.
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
import common.lang.util.random.RandomUtils;

import java.util.Date;

/**
 * 封号求助
 */
 public class WsSealedHelpActivity extends BasePutWorksheetActivity {
	@Bind(R.id.text1)
	TextView mLastTimeTextView;
    @Bind(R.id.text2)
	TextView mLockTimeTextView;
	@Bind(R.id.editText2)
	EditText mDescriptionEditText;

    /**
     * Both start as null. They are the pickers' initial dates and feed the order check in
     * validateInput.
     */
    Date lastTimeDate = null;
    Date lockTimeDate = null;
    Handler helpHandler = new SealedHelpHandler(this);

	private SlideDateTimeListener lastTimeListener = new SealedHelpLastTimeListener(this);
    private SlideDateTimeListener lockTimeListener = new SealedHelpLockTimeListener(this);


	@Override
	protected int getLayoutId() {
		return R.layout.worksheet_sealed_help_layout;
	}

	@Override
	public boolean validateInput() {
		if(!super.validateInput())
		    return false;

		String lastTime = mLastTimeTextView.getText().toString();
		if (TextUtils.isEmpty(lastTime)) {
			showTip(self, R.string.tip_check_last1_time_desc);
			return false;
		}

		String lockTime = mLockTimeTextView.getText().toString();
		if (TextUtils.isEmpty(lockTime)) {
            showTip(self, R.string.tip_check_lock_time_desc);
			return false;
		}

        // The order check runs only when both Dates are set. A lock time of 09:00 with a last time
        // of 10:00 fails, which clears both texts; equal times pass.
        if(lastTimeDate != null && lockTimeDate != null && lockTimeDate.getTime() < lastTimeDate.getTime()){
            mLastTimeTextView.setText("");
            mLockTimeTextView.setText("");
            showTip(self, R.string.tip_check_lock_time_error_desc);
            return false;
        }

		String description = mDescriptionEditText.getText().toString();
		if (!StringUtils.isNotEmpty(description)) {
			showTip(self, R.string.tip_input_question_desc);
			return false;
		}

		Logger.d(tag, "lastTime:%s, lockTime:%s, description:%s", lastTime, lockTime,
				description);
		WorksheetInfo worksheetInfo = new WorksheetInfo();
		worksheetInfo.setAreaid(areaId);
		worksheetInfo.setGroupid(serviceId);
		worksheetInfo.setActorname(mActorNameEditText.getText().toString());
		// The times are sent as the text shown in the views, not as the Date fields.
		worksheetInfo.setLocktime(lockTime);
		worksheetInfo.setLasttime(lastTime);
		worksheetInfo.setMobile(mPhoneEditText.getText().toString());

        requestTag = RandomUtils.randomString(10);
		AssistantModel.getInstance().submitWorksheetBfss(requestTag, productId, assistantId, assistantName, mAuthNameEditText.getText().toString(), worksheetInfo,
				description);
		return true;
	}

	@OnClick({ R.id.lyot1, R.id.lyot2 })
	public void onTimePick(View view) {
		switch (view.getId()) {
		case R.id.lyot1:
			// The same builder is reused. Each click resets its listener and initial date, so a
			// pick reaches the listener for the row that was tapped.
			timePickerBuilder.setListener(lastTimeListener).setInitialDate(lastTimeDate).build().show();
			break;
		case R.id.lyot2:
			timePickerBuilder.setListener(lockTimeListener).setInitialDate(lockTimeDate).build().show();
			break;
		default:
			break;
		}
		Logger.d(tag, "onTimePick id:%s", view.getId());
	}

	@Override
	public void postMessage(int what, Object obj) {
        helpHandler.obtainMessage(what, obj).sendToTarget();
	}
}
