/*
 * General suggestion worksheet screen built on WsSuggestionCommitActivity. It fills a spinner with
 * two fixed suggestion types, records the chosen type through its item listener, and in
 * validateInput checks the type and description before submitting through AssistantModel with a
 * fresh request tag. The restoreSavedInput, getCommitLayoutId and validateInput hooks are
 * overridden, with base restore and base validation run first.
 */
package com.talnerix.mtoken.assistant;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.Bind;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.assistant.bean.WorksheetInfo;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.mtoken.widget.MySpinner;

import java.util.ArrayList;
import java.util.Arrays;

import lib.common.lang.text.RandomUtils;

/**
 * 功能：通用型建议提交工单
 */
public class WsSuggestionGeneralActivity extends WsSuggestionCommitActivity {
    @Bind(R.id.spinner_3)MySpinner mSuggestTypeSpinner;
    @Bind(R.id.editText2)EditText mDescriptionEditText;

    ArrayList<String> suggestTypeList = new ArrayList<>();
    ArrayAdapter<String> suggestTypeAdapter;
    /**
     * Stays null until the spinner reports a selection; validateInput rejects the form while it is
     * empty.
     */
    protected String suggestType = null;

    @Override
    protected void restoreSavedInput() {
        super.restoreSavedInput();

        // Spinner setup runs after the base restore, on every restore call.
        setupSuggestTypeSpinner();
    }

    @Override
    protected int getCommitLayoutId() {
        return R.layout.worksheet_suggestion_commit_general_layout;
    }

    protected void setupSuggestTypeSpinner()
    {
        // The adapter is built once; later calls clear and refill the backing list, so each call
        // leaves exactly the two default types.
        if (suggestTypeAdapter == null) {

            suggestTypeAdapter = new ArrayAdapter<>(this,
                    R.layout.text_spinner2,
                    suggestTypeList);
            suggestTypeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);

            mSuggestTypeSpinner.setAdapter(suggestTypeAdapter);
            mSuggestTypeSpinner.setVisibility(View.VISIBLE);
            // The listener writes the chosen type into suggestType for validateInput to read.
            mSuggestTypeSpinner.setOnItemSelectedListener(new SuggestTypeSelectedListener());
        } else {
            suggestTypeList.clear();
        }
        mSuggestTypeSpinner.setHintText("请选择建议类型");

        String[] defTypes = new String[]{"游戏建议", "其他建议"};

        suggestTypeList.addAll(Arrays.asList(defTypes));
        // The list was changed directly, so the adapter must be told to redraw.
        suggestTypeAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean validateInput() {
        boolean isNext = super.validateInput();
        if (isNext) {
            // The type is checked before the description, so only the first failing field shows a
            // tip.
            if (TextUtils.isEmpty(suggestType)) {
                showTip(self, R.string.tip_check_suggest_type);
                isNext = false;
            } else {
                String description = mDescriptionEditText.getText().toString();
                if (!StringUtils.isValidDescription(description)) {
                    showTip(self, R.string.tip_input_suggest_desc);
                    isNext = false;
                } else {
                    Logger.d(tag, "mSuggestType:%s, description:%s", suggestType, description);

                    WorksheetInfo wsinfo = new WorksheetInfo();
                    wsinfo.setSuggesttype(suggestType);
                    wsinfo.setMobile(mPhoneEditText.getText().toString());

                    // Each submission gets a new random 10-character tag, stored in requestTag
                    // before the request is sent.
                    requestTag = RandomUtils.randomString(10);
                    AssistantModel.getInstance().submitWorksheetJyfk(requestTag, productId, assistantId, assistantName,
                            mAuthNameEditText.getText().toString(), wsinfo, description);
                    isNext = true;
                }
            }
        }
        return isNext;
    }

    class SuggestTypeSelectedListener implements AdapterView.OnItemSelectedListener
    {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position indexes suggestTypeList directly, which holds because the adapter shows
            // that list in order.
            suggestType = suggestTypeList.get(position);
        }


        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
