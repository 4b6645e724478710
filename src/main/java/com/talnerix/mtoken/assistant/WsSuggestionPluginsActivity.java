/*
 * Plugin report worksheet screen built on the suggestion base form. After the base checks pass it
 * requires a valid reported name and description, then fills a WorksheetInfo with area, group,
 * actor, reported name and mobile and submits it through AssistantModel.submitWorksheetWgjb under
 * a new request tag. It returns false at the first failing check.
 */
package com.talnerix.mtoken.assistant;

import android.widget.EditText;

import butterknife.Bind;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.WorksheetInfo;
import com.talnerix.mtoken.assistant.model.AssistantModel;

import lib.common.lang.text.RandomUtils;

/**
 * 功能：插件类建议工单提交
 */
public class WsSuggestionPluginsActivity extends WsSuggestionCommitActivity {
    @Bind(R.id.text2)EditText mReactorNameEditText;
    @Bind(R.id.editText2)EditText mDescriptionEditText;

    @Override
    protected int getCommitLayoutId() {
        return R.layout.worksheet_suggestion_commit_plugins_layout;
    }

    @Override
    protected boolean validateInput() {
        boolean isNext = super.validateInput();
        if (isNext) {
            String reactorName = mReactorNameEditText.getText().toString();
            // An invalid reported name shows its tip and the description is not examined.
            if (!StringUtils.isValidName(reactorName)) {
                showTip(self, R.string.tip_input_plugins);
                isNext = false;
            } else {
                String description = mDescriptionEditText.getText().toString();
                if (!StringUtils.isValidDescription(description)) {
                    // This failure shows its message through ToastUtil directly instead of
                    // showTip.
                    ToastUtil.show(self, R.string.tip_input_question_desc);
                    isNext = false;
                } else {
                    Logger.d(tag, "reactorName:%s, description:%s", reactorName, description);

                    WorksheetInfo wsinfo = new WorksheetInfo();
                    // areaId and serviceId come from the base form; serviceId fills the group id
                    // field.
                    wsinfo.setAreaid(areaId);
                    wsinfo.setGroupid(serviceId);
                    wsinfo.setActorname(mActorNameEditText.getText().toString());
                    wsinfo.setReactorname(reactorName);
                    wsinfo.setMobile(mPhoneEditText.getText().toString());

                    requestTag = RandomUtils.randomString(10);
                    AssistantModel.getInstance().submitWorksheetWgjb(requestTag, productId, assistantId, assistantName,
                            mAuthNameEditText.getText().toString(), wsinfo, description);
                    isNext = true;
                }
            }
        }
        return isNext;
    }
}
