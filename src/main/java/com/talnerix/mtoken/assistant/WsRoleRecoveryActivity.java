/*
 * Adds a required description to the inherited worksheet form. validateInput runs the inherited
 * checks and rejects an empty description. It then builds a WorksheetInfo from inherited fields
 * and submits it through AssistantModel under a fresh request tag. postMessage forwards messages
 * to recoveryHandler.
 */
package com.talnerix.mtoken.assistant;

import android.os.Handler;
import android.widget.EditText;

import butterknife.Bind;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.WorksheetInfo;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import common.lang.util.random.RandomUtils;

/**
 * 恢复角色
 */
public class WsRoleRecoveryActivity extends BasePutWorksheetActivity {
	@Bind(R.id.editText2)
	EditText mDescriptionEditText;

    Handler recoveryHandler = new RoleRecoveryHandler(this);

	@Override
	protected int getLayoutId() {
		return R.layout.worksheet_role_recovery_layout;
	}

	@Override
	public boolean validateInput() {
		if(!super.validateInput())
		    return false;

		String description = mDescriptionEditText.getText().toString();
		if (!StringUtils.isNotEmpty(description)) {
			showTip(self, R.string.tip_input_question_desc);
			return false;
		}

		Logger.d(tag, "description:%s", description);
		WorksheetInfo worksheetInfo = new WorksheetInfo();
		worksheetInfo.setAreaid(areaId);
		worksheetInfo.setGroupid(serviceId);
		worksheetInfo.setActorname(mActorNameEditText.getText().toString());
		worksheetInfo.setMobile(mPhoneEditText.getText().toString());

        // Each submission makes a new random 10-character tag and stores it in requestTag,
        // replacing the previous one.
        requestTag = RandomUtils.randomString(10);
		AssistantModel.getInstance().submitWorksheetJshf(requestTag, productId, assistantId, assistantName, mAuthNameEditText.getText().toString(), worksheetInfo, description);
		// The true result follows the submit call and does not reflect its outcome.
		return true;
	}

    @Override
    public void postMessage(int what, Object obj) {
        // obtainMessage followed by sendToTarget queues the message on recoveryHandler's looper.
        recoveryHandler.obtainMessage(what, obj).sendToTarget();
    }
}
