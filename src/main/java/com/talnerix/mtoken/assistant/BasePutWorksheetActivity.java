/*
 * Base screen for submitting a worksheet form. It binds optional area and service spinners plus
 * phone, auth-name and actor-name fields, prefills them from stored settings, checks them on
 * commit and shows the server's reply. Area names come from PayServiceLocator's zone array, and
 * services come from the GroupInfo lists that AssistantModel delivers. Each selection is kept in
 * areaId and serviceId, and stored settings preselect the spinners. Callbacks such as clearCache,
 * showGroups, showError and the loading hooks only post numbered messages to MessageHandler, which
 * does the UI work on the thread that created the activity.
 */
package com.talnerix.mtoken.assistant;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.assistant.bean.FunctionItem;
import com.talnerix.mtoken.assistant.bean.GroupInfo;
import com.talnerix.mtoken.assistant.model.AssistantModel;
import com.talnerix.mtoken.base.BaseAPActivity;
import com.talnerix.mtoken.pay.FragmentPay;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.mtoken.view.GroupListView;
import com.talnerix.mtoken.view.LoadableView;
import com.talnerix.mtoken.view.ResultView;
import com.talnerix.mtoken.widget.MyConfirmDialog;
import com.talnerix.mtoken.widget.MySpinner;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStPzArray;
import com.talnerix.xcloud.st.proto.SecurityToken.XActionStPzInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BasePutWorksheetActivity extends BaseAPActivity implements OnDismissListener,ResultView,GroupListView,LoadableView {

    @Bind(R.id.tile_tv)
    protected TextView mCustomTitle;
    @Bind(R.id.left_imbt)
    protected ImageButton mCustomebackBtn;
    @Bind(R.id.right_imbt)
    protected ImageView mMenuBtn;
    @Bind(R.id.right_imbt_1)
    protected ImageButton mShareBtn;
    @Bind(R.id.spinner_1)
    protected MySpinner mAreaSpinner;
    @Bind(R.id.spinner_2)
    protected MySpinner mServiceSpinner;
    @Bind(R.id.edt_1)
    protected EditText mPhoneEditText;
    @Bind(R.id.edt_2)
    protected EditText mAuthNameEditText;
    @Bind(R.id.edt_3)
    protected EditText mActorNameEditText;

    protected FunctionItem functionItem;
    /**
     * Alias of this activity, used by the inner listeners and as the dialog dismiss listener. It
     * is assigned in onCreate, so it is null before that.
     */
    protected BasePutWorksheetActivity self;
    /**
     * Compared with the requestId passed to showResult; results for any other id are ignored.
     */
    protected String requestTag;

    protected String areaId;
    protected String areaName;
    protected ArrayList<String> areaNames;
    protected ArrayAdapter<String> areaAdapter;

    protected String serviceId;
    protected String serviceName;
    protected ArrayList<Object> serviceList;
    protected ArrayAdapter<Object> serviceAdapter;

    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    // Date-time picker builder
    protected SlideDateTimePicker.Builder timePickerBuilder = new SlideDateTimePicker.Builder(getSupportFragmentManager())
            .setInitialDate(new Date())
            .setIs24HourTime(true)
            .setIndicatorColor(Color.parseColor("#12bd49"))
            .setMaxDate(new Date());
    /**
     * Created during field initialization, so it posts to the looper of the thread that constructs
     * the activity. Every posted code is interpreted by MessageHandler.
     */
    protected Handler handler = new MessageHandler();
    /**
     * Set only by a successful showResult and read in onDismiss. When it is true, closing the
     * confirm dialog ends the screen with RESULT_OK.
     */
    protected boolean resultPending = false;

    /**
     * Order matters. Intent data must be read before initActionBar uses functionItem for the
     * title, and initActionBar must bind the views before restoreSavedInput fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        self = this;
        launchLockCheck();
        initActionBar();
        restoreSavedInput();
    }

    protected abstract int getLayoutId();

    /**
     * Takes the FunctionItem extra only when the intent carries one; otherwise functionItem keeps
     * its current value. It then loads the assistant fields from the intent and logs them.
     */
    protected void launchLockCheck() {
        Intent intent = getIntent();
        if ((intent != null) && intent.hasExtra("FunctionItem")) {
            functionItem = intent.getParcelableExtra("FunctionItem");
        }
        loadAssistantInfoFromIntent();
        Logger.d(tag, "initIntentData FunctionItem:%s, g_said:%s, g_saname:%s g_pid:%s g_pname:%s",
                functionItem, assistantId, assistantName, productId, productName);
    }

    @SuppressLint("InlinedApi")
    protected boolean initActionBar() {
        boolean result = false;
        actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.actionbar_layout);
            ButterKnife.bind(this);

            // Falls back to an empty title when there is no FunctionItem or its name is empty.
            String name = functionItem != null && !TextUtils.isEmpty(functionItem.name) ? functionItem.name : "";
            mCustomTitle.setText(name);
            mMenuBtn.setImageResource(R.drawable.menu_11);
            mMenuBtn.setVisibility(View.INVISIBLE);
            mShareBtn.setImageResource(R.drawable.icon07);
            mShareBtn.setVisibility(View.INVISIBLE);
            result = true;
        }
        return result;
    }

    /**
     * Each field is filled only when it was bound and the stored value passes its validator. The
     * phone falls back to the account's number when the stored CS_Phone is invalid. For example,
     * an empty setting plus a valid account number puts the account number in the field.
     */
    protected void restoreSavedInput() {
        String phone = AssistantModel.getInstance().getSetting("CS_Phone");
        if (!StringUtils.isValidPhone(phone)) {
            phone = AccountProxy.getInstance().getPhoneNumber();
        }
        if (mPhoneEditText != null && StringUtils.isValidPhone(phone)) {
            mPhoneEditText.setText(phone);
        }

        String g_nick = AssistantModel.getInstance().getSetting("CS_Auth_Name");
        if (mAuthNameEditText != null && StringUtils.isValidAuthName(g_nick)) {
            mAuthNameEditText.setText(g_nick);
        }

        String auth_name = AssistantModel.getInstance().getSetting("CS_Actor_Name");
        if (mActorNameEditText != null && StringUtils.isValidActorName(auth_name)) {
            mActorNameEditText.setText(auth_name);
        }
    }

    /**
     * Does nothing without an area spinner. The first call builds the adapter on areaNames, hooks
     * up AreaSelectListener and asks PayServiceLocator to load zones for productId. Later calls,
     * such as the one clearCache triggers, clear the list and refill it from the current zone
     * array.
     */
    protected void refreshGameAreas() {
        if (mAreaSpinner != null) {
            if (areaNames == null) {
                areaNames = new ArrayList<>();
                areaAdapter = new ArrayAdapter<>(this, R.layout.text_spinner2, areaNames);
                areaAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
                mAreaSpinner.setAdapter(areaAdapter);
                mAreaSpinner.setVisibility(View.VISIBLE);
                mAreaSpinner.setOnItemSelectedListener(new AreaSelectListener());
                PayServiceLocator.getInstance().loadZones(productId);
            } else {
                areaNames.clear();
            }
            mAreaSpinner.setPrompt("请选择大区");

            // Applies the stored CS_Area id before the list is filled, passing the old areaName,
            // which the loop then replaces with the name whose id matches. Example: stored "7",
            // areaId null, zones with ids 3 and 7. areaId becomes "7", serviceId is cleared, and
            // areaName ends as zone 7's name.
            String zid = AssistantModel.getInstance().getSetting("CS_Area");
            saveAreaSelection(zid, areaName, false);
            XActionStPzArray array = PayServiceLocator.getInstance().getPzArrayExtra();
            if (array != null) {
                for (int i = 0; i < array.getArrayCount(); i++) {
                    XActionStPzInfo auth = array.getArray(i);
                    areaNames.add(auth.getName());
                    if (!TextUtils.isEmpty(zid) && zid.equalsIgnoreCase(auth.getId())) {
                        areaName = auth.getName();
                    }
                }
            }
            Logger.d(tag, "[addGameArea] mAreaList :%s", areaNames);
            mAreaSpinner.setVisibility(View.VISIBLE);
            // Picks the spinner item matching areaName, then notifies the adapter so the refilled
            // names are shown.
            FragmentPay.selectSpinnerByPzItem(array, mAreaSpinner, areaName);
            areaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only when zid is non-empty and differs from the current areaId, ignoring case, so
     * reselecting the same zone keeps the chosen service. A new zone clears serviceId and
     * serviceName. saveGlobal also drops the stored CS_Service, and saveContactInfo receives
     * productId and the zone id either way.
     */
    private void saveAreaSelection(String zid, String zname, boolean saveGlobal) {
        if (!TextUtils.isEmpty(zid) && !zid.equalsIgnoreCase(self.areaId)) {
            self.areaId = zid;
            self.areaName = zname;

            serviceId = null;
            serviceName = null;
            if (saveGlobal) {
                AssistantModel.getInstance().removeSetting("CS_Service");
            }
            AssistantModel.getInstance().saveContactInfo(productId, zid);
        }
    }

    /**
     * Uses the same lazy adapter setup as refreshGameAreas. The stored CS_Service id replaces
     * serviceId on every call. serviceName changes only when an entry has that id, ignoring case;
     * otherwise it keeps its previous value, which then picks the spinner item. A null list leaves
     * the spinner empty.
     */
    protected void updateServiceList(List<GroupInfo> list) {
        if (mServiceSpinner != null) {
            if (serviceList == null) {
                serviceList = new ArrayList<>();
                serviceAdapter = new ArrayAdapter<>(this, R.layout.text_spinner2, serviceList);
                serviceAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
                mServiceSpinner.setAdapter(serviceAdapter);
                mServiceSpinner.setVisibility(View.VISIBLE);
                mServiceSpinner.setOnItemSelectedListener(new ServiceSelectListener());
            } else {
                serviceList.clear();
            }
            mServiceSpinner.setPrompt("请选择服务器");
            serviceId = AssistantModel.getInstance().getSetting("CS_Service");
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    GroupInfo groupInfo = list.get(i);
                    if (!TextUtils.isEmpty(serviceId) && serviceId.equalsIgnoreCase(groupInfo.getGroupId())) {
                        serviceName = groupInfo.getGroupName();
                    }
                    serviceList.add(groupInfo);
                }
            }
            mServiceSpinner.setVisibility(View.VISIBLE);
            FragmentPay.selectSpinnerByObject(serviceList, mServiceSpinner, serviceName);
            serviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * position indexes serviceList directly, since it holds the same GroupInfo objects the adapter
     * shows, so the id and name are copied straight from that entry.
     */
    public class ServiceSelectListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            GroupInfo groupInfo = (GroupInfo) serviceList.get(position);
            serviceId = groupInfo.getGroupId();
            serviceName = groupInfo.getGroupName();
            Logger.d(tag, "onItemSelected g_sid = " + serviceId);
            Logger.d(tag, "onItemSelected g_sname = " + serviceName);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * The spinner holds only names, so the id comes from the first zone whose name equals the
     * selection. With no match, zid stays null and saveAreaSelection ignores the choice. A user
     * pick passes saveGlobal true, so a new zone also drops the stored service.
     */
    public class AreaSelectListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String zname = areaAdapter.getItem(position);
            String zid = null;
            XActionStPzArray array = PayServiceLocator.getInstance().getPzArrayExtra();
            if (array != null) {
                for (int i = 0; i < array.getArrayCount(); i++) {
                    if (array.getArray(i).getName().equals(zname)) {
                        zid = array.getArray(i).getId();
                        break;
                    }
                }
            }

            saveAreaSelection(zid, zname, true);
            Logger.d(tag, "onItemSelected g_zname = " + zname);
            Logger.d(tag, "onItemSelected g_zid = " + zid);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    protected void onResume() {
        // 添加游戏应用分区提供器监听器
        PayServiceLocator.getInstance().setOtherView(this);
        AssistantModel.getInstance().setGroupListener(this);
        AssistantModel.getInstance().setEvaluateListener(this);
        super.onResume();
        // 加载本地的游戏应用分区列表
        refreshGameAreas();
    }

    @Override
    protected void onPause() {
        // Unregisters so the model holds no reference to this screen while it is not in front.
        AssistantModel.getInstance().setGroupListener(null);
        AssistantModel.getInstance().setEvaluateListener(null);
        super.onPause();
    }

    /**
     * Posts message 2001, so the area list is rebuilt on the handler's thread rather than the
     * caller's.
     */
    @Override
    public void clearCache() {
        Logger.d(tag, "threadUpdateGameZone");
        postMessage(2001, "");
    }

    /**
     * Hands the list to the handler as message 2002. MessageHandler passes it to updateServiceList
     * only if it is a List.
     */
    @Override
    public void showGroups(List<GroupInfo> list) {
        postMessage(2002, list);
    }

    /**
     * The commit branch only validates and stores the inputs; it sends nothing itself.
     */
    @OnClick({R.id.left_imbt, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.btn_commit:
                boolean result = validateInput();
                Logger.d(tag, "onClick btn_commit with result[%s]", result);
                break;
        }
    }

    /**
     * Checks area, service, phone, auth name and actor name in that order, each only when its view
     * is bound, and returns false at the first failure after showing that field's tip. Passing
     * values are saved as they are checked. So with a valid area and service but an invalid phone,
     * CS_Area and CS_Service are already stored when false returns. True means every bound field
     * passed.
     */
    protected boolean validateInput() {
        boolean ok = false;
        if (mAreaSpinner != null) {
            if (TextUtils.isEmpty(areaId)) {
                showTip(self, R.string.tip_check_area);
                return ok;
            } else {
                AssistantModel.getInstance().putSetting("CS_Area", areaId);
            }
        }

        if (mServiceSpinner != null) {
            if (TextUtils.isEmpty(serviceId)) {
                showTip(self, R.string.tip_check_service);
                return ok;
            } else {
                AssistantModel.getInstance().putSetting("CS_Service", serviceId);
            }
        }

        if (mPhoneEditText != null) {
            String text = mPhoneEditText.getText().toString();
            if (!StringUtils.isValidPhone(text)) {
                showTip(self, R.string.tip_check_phone);
                return ok;
            } else {
                AssistantModel.getInstance().putSetting("CS_Phone", text);
            }
        }

        if (mAuthNameEditText != null) {
            String g_nick = mAuthNameEditText.getText().toString();
            if (!StringUtils.isValidAuthName(g_nick)) {
                showTip(self, R.string.tip_input_name);
                return ok;
            } else {
                AssistantModel.getInstance().putSetting("CS_Auth_Name", g_nick);
            }
        }

        if (mActorNameEditText != null) {
            String auth_name = mActorNameEditText.getText().toString();
            if (!StringUtils.isValidActorName(mActorNameEditText.getText().toString())) {
                showTip(self, R.string.tip_input_actor_name);
                return ok;
            } else {
                AssistantModel.getInstance().putSetting("CS_Actor_Name", auth_name);
            }
        }

        Logger.d(tag, "g_zid:%s, g_sid:%s, phone:%s, authName:%s, actorName:%s",
                areaId, serviceId, (mPhoneEditText == null ? "mPhoneEditText is null" : mPhoneEditText.getText()),
                (mAuthNameEditText == null ? "mAuthNameEditText is null" : mAuthNameEditText.getText()),
                (mActorNameEditText == null ? "mActorNameEditText is null" : mActorNameEditText.getText().toString()));

        ok = true;
        return ok;
    }

    @Override
    public void reload() {
    }

    @Override
    public Context provideContext() {
        return this;
    }

    /**
     * Every UI change requested through the view interfaces goes through here, so it runs on the
     * handler's looper in posting order.
     */
    @Override
    public void postMessage(int event, Object object) {
        handler.obtainMessage(event, object).sendToTarget();
    }

    /**
     * Result 0 sets resultPending and shows a received notice; any other code shows the
     * ErrorMessages text and clears the flag. Both go out as message 2003, and after a success,
     * dismissing that dialog closes the screen through message 2005.
     */
    @Override
    public void showResult(String requestId, int result) {
        if (!TextUtils.isEmpty(requestId) && requestId.equalsIgnoreCase(self.requestTag)) {
            String tip = null;
            if (result == 0) {
                resultPending = true;
                tip = "您提交的问题我们已经收到，请您耐心等待";
            } else {
                tip = ErrorMessages.getErrorMessage(result);
                resultPending = false;
            }
            showError(tip);
        }
    }

    protected void showTip(Context context, int tip) {
        showTip(context, getString(tip));
    }

    protected void showTip(Context context, String tip) {
        showConfirmDialog("提示信息", tip);
    }

    /**
     * Every confirm dialog shown through here gets this activity as its dismiss listener, so
     * onDismiss fires for tips and result notices alike. A null dialog is returned as is.
     */
    @Override
    public MyConfirmDialog showConfirmDialog(String title, String content) {
        MyConfirmDialog notify = super.showConfirmDialog(title, content);
        if (notify != null) {
            notify.setOnDismissListener(self);
        }
        return notify;
    }

    /**
     * The flag is reset on every dismissal, so only the first dialog closed after a successful
     * result posts 2005.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultPending) {
            postMessage(2005, null);
        }
        resultPending = false;
    }

    @Override
    public void dismissConfirmDialog() {
        super.dismissConfirmDialog();
    }

    @Override
    public void showError(String info) {
        postMessage(2003, info);
    }

    /**
     * Dialogs are dismissed first. Queued handler messages are dropped after super.finish, so a
     * pending 2005 or dialog message does not run against the finishing screen.
     */
    @Override
    public void finish() {
        dismissConfirmDialog();
        dismissWaitDialog();
        super.finish();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showLoading() {
        postMessage(101, "");
    }

    @Override
    public void hideLoading() {
        postMessage(102, "");
    }

    @Override
    public boolean isLoading() {
        return super.isResumed();
    }

    /**
     * This and the following identity getters return empty strings, and getLevel returns -1, so
     * this screen supplies no app or user identity of its own.
     */
    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getUid() {
        return "";
    }

    @Override
    public String getUserName() {
        return "";
    }

    @Override
    public String getAvatar() {
        return "";
    }

    @Override
    public int getLevel() {
        return -1;
    }

    @Override
    public String getRegion() {
        return "";
    }

    /**
     * Codes: 101 and 102 show and hide the wait dialog, 2001 rebuilds the areas, 2002 updates the
     * services, 2003 shows a tip for a non-null object, 2004 dismisses the confirm dialog, and
     * 2005 sets RESULT_OK and closes. Other codes are ignored.
     */
    protected class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    showWaitDialog();
                    break;
                case 102:
                    dismissWaitDialog();
                    break;
                case 2001:
                    Logger.d(tag, "PutHandler threadUpdateGameZone");
                    refreshGameAreas();
                    break;
                case 2002:

                    Logger.d(tag, "PutHandler threadUpdateService");

                    // A null or non-list payload is only logged, leaving the service spinner
                    // unchanged.
                    if (msg.obj != null && msg.obj instanceof List) {
                        @SuppressWarnings("unchecked")
                        List<GroupInfo> list = (List<GroupInfo>) msg.obj;
                        updateServiceList(list);
                    } else {
                        Logger.d(tag, "PutHandler threadUpdateService NoData");
                    }
                    break;
                case 2003:
                    if (msg.obj != null)
                        showConfirmDialog("提示信息", msg.obj.toString());
                    break;
                case 2004:
                    dismissConfirmDialog();
                    break;
                case 2005:
                    setResult(Activity.RESULT_OK);
                    close();
                    break;
            }
        }
    }
}
