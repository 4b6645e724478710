/*
 * Holds the assistant screen's state in one lazily created shared instance: protobuf arrays of
 * accounts, products and helper items, a one-entry cache, and the account provider and loading
 * view that screens register. Screens register an AccountInfoProvider and a BaseView first. The
 * async methods then run background tasks whose callbacks fill the public arrays and reload the
 * provider. The add*Items methods turn those arrays into SelectItem rows and pick the row that
 * matches the current selection. FunctionItem is one parcelable helper entry whose execuFunction
 * opens a URL, asks the server for one, offers a phone call or starts a local screen, using the
 * provider's current selection for the intent extras.
 */
package com.talnerix.mtoken.assistant.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.HashUtil;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NumberParser;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.AppManager;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.assistant.AssistantWebActivity;
import com.talnerix.mtoken.assistant.CustomerServiceActivity;
import com.talnerix.mtoken.assistant.bean.BaseFunc;
import com.talnerix.mtoken.assistant.bean.SelectItem;
import com.talnerix.mtoken.view.AccountInfoProvider;
import com.talnerix.mtoken.view.BaseView;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class AssistantPresenter {

    /**
     * Log tag; RefreshFunctionTask and RefreshFunctionCallback also log under it.
     */
    String tag = getClass().getSimpleName();

    private static AssistantPresenter instance;
    /**
     * Must be set before requestFunctions is called, which shows it; RefreshFunctionCallback hides
     * it on every reply.
     */
    BaseView loadingController;

    public SecurityToken.XActionStAccountArray accountArray;
    public SecurityToken.XActionStPzArray pzArray;
    public SecurityToken.XActionStPzArray secondPzArray;
    /**
     * Replaced by RefreshFunctionCallback when a successful refresh reply carries a helper item
     * array.
     */
    public SecurityToken.XActionStHelperItemArray helperItemArray;
    /**
     * Source of the current account and product selection for intents and refresh requests;
     * openUrl and the refresh tasks call it without a null check.
     */
    AccountInfoProvider accountInfoProvider;
    /**
     * Only putMapValue writes here and it clears the map first, so the map holds at most one
     * entry.
     */
    private HashMap<String, String> assistantMap = new HashMap<String, String>();

    /**
     * Created on the first call and the same instance is returned afterwards.
     */
    public static AssistantPresenter getInstance() {

        if (instance == null) {
            instance = new AssistantPresenter();
        }

        return instance;
    }

    /**
     * 设置 游戏选择状态管理器，
     *
     * @param accountInfoProvider
     */
    public void setAccountInfoProvider(AccountInfoProvider accountInfoProvider) {
        this.accountInfoProvider = accountInfoProvider;
    }

    public void setLoadingController(BaseView loadingController) {
        this.loadingController = loadingController;
    }

    /**
     * True only when a provider is registered and reports itself active.
     */
    public boolean hasAccount() {
        return accountInfoProvider != null && accountInfoProvider.isActive();
    }

    /**
     * Does nothing unless hasAccount holds, so it is harmless to call with no active provider.
     */
    void setAccountId(String accid) {
        if (hasAccount()) {
            accountInfoProvider.showError(accid);
        }
    }

    void clearAccount() {
        if (hasAccount()) {
            accountInfoProvider.hideLoading();
        }
    }

    /**
     * The key must be the hashed form from buildMapKey; an unknown key returns null.
     */
    public String getMapValue(String key) {
        Logger.debug(tag, "getAssistantMapValue key:%s", key);
        return assistantMap.get(key);
    }

    /**
     * Appends one row per product in array order and returns the row whose id matches said, or
     * null when none matches or said is null.
     */
    public SelectItem addPzItems(ArrayList<SelectItem> items, SecurityToken.XActionStPzArray pzs,
                                 String said) {

        if (items != null) {
            SelectItem cSelectItem = null;
            // A null array adds no rows and returns null instead of throwing.
            int length = pzs == null ? 0 : pzs.getArrayCount();
            for (int i = 0; i < length; i++) {
                SecurityToken.XActionStPzInfo pzInfo = pzs.getArray(i);
                SelectItem selectItem = new SelectItem();
                selectItem.name = pzInfo.getName();
                selectItem.icon = pzInfo.getIcon();
                selectItem.id = pzInfo.getId();
                // index is the position in the protobuf array, so a row maps back with
                // pzs.getArray(index).
                selectItem.index = i;
                items.add(selectItem);
                if (said != null) {
                    // Matching ignores case, and a later match replaces an earlier one.
                    if (said.equalsIgnoreCase(pzInfo.getId())) {
                        cSelectItem = selectItem;
                    }
                }
            }
            return cSelectItem;
        }

        // Only a null target list is rejected.
        throw new IllegalArgumentException("list cann't be null");
    }

    /**
     * Same as addPzItems for accounts, but the row id is the decimal text of the numeric account
     * id and the status is copied in.
     */
    public SelectItem addAccountItems(ArrayList<SelectItem> items,
                                      SecurityToken.XActionStAccountArray accountArray, Long said) {
        if (items != null) {
            SelectItem cSelectItem = null;
            int length = accountArray == null ? 0 : accountArray.getArrayCount();
            for (int i = 0; i < length; i++) {
                SecurityToken.XActionStAccount account = accountArray.getArray(i);
                SelectItem selectItem = new SelectItem();
                selectItem.name = account.getAname();
                // For example, aid 42 gives the id "42".
                selectItem.id = String.valueOf(account.getAid());
                selectItem.index = i;
                // Stores the numeric value of the status enum, not the enum itself.
                int status = account.getAccStat().getStat().getNumber();
                selectItem.status = status;
                items.add(selectItem);
                // Compared as long values, so the selected row is found by number, not by text.
                if (said.longValue() == account.getAid()) {
                    cSelectItem = selectItem;
                }

            }
            return cSelectItem;
        }

        throw new IllegalArgumentException("list cann't be null");
    }

    /**
     * 返回缓存中的第一个键.
     *
     * @return
     */
    public String firstMapKey() {

        // Empty cache gives null rather than an index error.
        if (assistantMap.size() == 0) {
            return null;
        }

        Set<String> keySet = assistantMap.keySet();

        String[] keys = keySet.toArray(new String[]{});

        // With at most one entry, this is the key of the only cached value.
        return keys[0];
    }

    /**
     * For example iid "1", pid "7", aid "42" gives "iid=1&pid=7&aid=42", which is then hashed;
     * getMapValue needs this hashed form.
     */
    public static String buildMapKey(String iid, String pid, String aid) {
        String key = String.format("iid=%s&pid=%s&aid=%s", iid, pid, aid);
        return HashUtil.hash(key);
    }

    public String putMapValue(String iid, String pid, String aid, String value) {

        String key = buildMapKey(iid, pid, aid);

        Logger.debug(tag, "putAssistantMapValue key:%s", key);

        // Clearing first keeps only the newest value, so the cache never grows past one entry.
        assistantMap.clear();

        // Returns the previous value for the key, which after the clear is always null.
        return assistantMap.put(key, value);
    }

    /**
     * 刷新功能数据
     *
     * @param loading
     */
    public void refreshFunctions(boolean loading) {
        // A new runner is created for each call.
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(null);
        RefreshFunctionTask functionTask = new RefreshFunctionTask(this,
                loading);
        asyncTaskRunner.execute(functionTask);
    }

    public void requestFunctions(ResponseCallback<String> callback, FunctionItem item,
                                 boolean reqUrl) {
        // The loading view is shown before the task starts; the function item that is passed in as
        // callback receives the reply.
        loadingController.showLoading();
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(null);
        AuthFunctionTask functionTask = new AuthFunctionTask(this,
                callback, item, reqUrl);
        asyncTaskRunner.execute(functionTask);
    }


    /**
     * 打开URL
     *
     * @param item
     * @param url
     */
    public void openUrl(FunctionItem item, String url) {

        // A null or empty URL is only logged.
        if (!TextUtils.isEmpty(url)) {

            // Without a current activity there is nothing to start the web screen from, so the
            // call ends here.
            Activity activity = AppManager.getInstance().getCurActivity();
            if (activity == null) {
                Logger.info(tag, "[openUrl] activity:%s", activity);
                return;
            }
            Logger.debug(tag, "[openUrl] item:%s, url:%s", item, url);

            AccountInfoProvider infoProvider = accountInfoProvider;
            Intent openUrlIntent = new Intent(activity, AssistantWebActivity.class);
            openUrlIntent.putExtra("FunctionItem", item);
            // Long.decode accepts decimal, 0x hex and leading-zero octal text; a non-numeric id
            // throws here, since this path has no try.
            openUrlIntent.putExtra("said", Long.decode(infoProvider.getAccountId()));
            openUrlIntent.putExtra("saname", infoProvider.getAccountName());
            openUrlIntent.putExtra("pid", infoProvider.getProductId());
            openUrlIntent.putExtra("pname", infoProvider.getProductName());
            openUrlIntent.putExtra("url", url);

            activity.startActivity(openUrlIntent);

        } else {
            Logger.info(tag, "url:%s", url);
        }


    }

    public void startActivity(FunctionItem item, Class<?> cls) {

        if (cls == null || cls.isAssignableFrom(Activity.class)) {
            Logger.info(tag, "startActivity failed cls:%s", cls);
            return;
        }

        String saName = null, pid = null, pName = null;
        Long said = null;
        // Any exception from the provider, including an unparsable id, is logged and leaves the
        // later values null, which the checks below turn into a toast.
        try {
            said = Long.decode(accountInfoProvider.getAccountId());
            saName = accountInfoProvider.getAccountName();
            pid = accountInfoProvider.getProductId();
            pName = accountInfoProvider.getProductName();
        } catch (Exception e) {
            Logger.error(tag, e.getMessage());
        }

        Activity activity = AppManager.getInstance().getCurActivity();
        if (activity == null) {
            Logger.info(tag, "[openUrl] activity:%s", activity);
            return;
        }
        // An id of 0 or a missing name asks the user to choose an account first.
        if (said == null || said == 0 || TextUtils.isEmpty(saName)) {
            ToastUtil.show(activity, "请先选择账号");
            return;
        }

        // A missing product id or name asks the user to choose a game first.
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(pName)) {
            ToastUtil.show(activity, "请先选择游戏");
            return;
        }

        Logger.debug(tag, "[openUrl] item:%s, cls:%s", item, cls);
        // Carries the same extras as openUrl apart from the URL, so target screens read the same
        // keys.
        Intent openUrlIntent = new Intent(activity, cls);

        openUrlIntent.putExtra("FunctionItem", item);
        openUrlIntent.putExtra("said", said);
        openUrlIntent.putExtra("saname", saName);
        openUrlIntent.putExtra("pid", pid);
        openUrlIntent.putExtra("pname", pName);

        activity.startActivity(openUrlIntent);
    }

    public void loadHelperData() {
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(null);
        AccountListTask accountListTask = new AccountListTask(this);
        asyncTaskRunner.execute(accountListTask);
    }

    public void saveAssistant(String said, String pid) {
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(null);
        ProductListTask productListTask = new ProductListTask(this,
                said, pid);
        asyncTaskRunner.execute(productListTask);
    }

    public void refreshHelperItems() {
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(null);
        PayListTask payListTask = new PayListTask(this);
        asyncTaskRunner.execute(payListTask);

    }

    /**
     * A helper entry that also acts as the ResponseCallback for its own URL request, so a server
     * reply comes back to the item that asked.
     */
    public static class FunctionItem extends BaseFunc implements
            ResponseCallback<String> {

        enum ActionType {
            Action, Phone, LocalAction
        }

        /**
         * Empty by default; the constructor replaces it only with non-empty text.
         */
        public String iid = "";

        public String actionUrl;

        /**
         * Items start as Action; only the constructor switches an item to LocalAction.
         */
        ActionType type = ActionType.Action;

        public String url2;
        public String keyword;

        public FunctionItem() {
            super();
        }

        /**
         * An iid of "1" in any case makes a LocalAction item; an empty iid keeps "" and Action.
         */
        public FunctionItem(String iid) {

            this();

            if (!TextUtils.isEmpty(iid)) {
                this.iid = iid;
                if (iid.equalsIgnoreCase("1")) {
                    type = ActionType.LocalAction;
                }
            }
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: the base fields, then
         * iid, actionUrl, type ordinal, url2 and keyword.
         */
        protected FunctionItem(Parcel in) {
            super(in);
            this.iid = in.readString();
            this.actionUrl = in.readString();
            this.type = ActionType.values()[in.readInt()];
            this.url2 = in.readString();
            this.keyword = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(iid);
            dest.writeString(actionUrl);
            // The type is stored as its ordinal and read back with ActionType.values(), so both
            // sides rely on the enum's constant order.
            dest.writeInt(type.ordinal());
            dest.writeString(url2);
            dest.writeString(keyword);
        }

        @Override
        public String toString() {
            return "FunctionItem [iid=" + iid + ", name=" + name + ", iconUrl="
                    + iconUrl + ", actionUrl=" + actionUrl + ", type=" + type
                    + ", url2=" + url2 + ", keyword=" + keyword + "]";
        }

        @Override
        public void onSuccess(String data) {

            // The reply text is the URL to open; an empty reply shows a toast with this item's
            // name.
            if (TextUtils.isEmpty(data)) {
                ToastUtil.show(AppManager.getInstance().getTopActivity(),
                        String.format("服务器请求错误，进入%s失败", name));
            } else {
                AssistantPresenter.getInstance().openUrl(this, data);
            }

        }

        @Override
        public void onFailure(Integer code, String desc) {
            // Without a description the message comes from the error code; otherwise the server's
            // text is shown.
            if (TextUtils.isEmpty(desc)) {
                ErrorMessages.showErrorToast(code);
            } else {
                ToastUtil.show(AppManager.getInstance().getTopActivity(), desc);
            }

        }

        @Override
        public boolean execuFunction(Context context) {

            switch (type) {
                case Action:
                    if (TextUtils.isEmpty(actionUrl)) {
                        // Passing itself as callback means the server's URL arrives in onSuccess,
                        // which then calls openUrl.
                        AssistantPresenter.getInstance()
                                .requestFunctions(this, this, false);
                        return true;
                    } else if (NumberParser.isUrl(actionUrl)) {
                        AssistantPresenter.getInstance().openUrl(this, actionUrl);
                        return true;
                    } else if (actionUrl.startsWith("data:phone;")) {
                        // For example "data:phone;4001234" splits into "" and "4001234"; with
                        // nothing after the prefix the array has at most one element and no dialog
                        // is shown.
                        String[] numarr = actionUrl.split("data:phone;");
                        Logger.info(TAG, "[FunctionItem] execuFunction actionUrl(%s) is Phone", actionUrl);
                        if (numarr.length > 1) {
                            String number = String.format("拨打客服电话: %s", numarr[1]);
                            showConfirmDialog(context, number, numarr[1]);
                        }
                    }
                    return true;
                case LocalAction: {
                    Logger.info(TAG, "execuFunction LocalAction");
                    // Only iid "1" opens the customer service screen, and startActivity there
                    // still requires a chosen account and product.
                    if (!TextUtils.isEmpty(iid) && iid.equalsIgnoreCase("1")) { // 客服系统
                        AssistantPresenter.getInstance().startActivity(this, CustomerServiceActivity.class);
                    }
                }
                return true;
                default:
                    break;
            }

            return true;
        }

        /**
         * Shows a confirm dialog with the given message and hands the number and context to a
         * CallPhoneDialogListener as its confirm callback.
         */
        void showConfirmDialog(Context context, String message, String number) {

            MyConfirmChoseDialog dialog = null;

            dialog = new MyConfirmChoseDialog(context, "提示信息", message, "确定");

            // The dialog closes itself after this delay.
            dialog.setDismissDelay(5000L);
            dialog.show();
            CallPhoneDialogListener listener = new CallPhoneDialogListener(this, dialog, number, context);
            dialog.setConfirmCallback(listener);

        }

        /**
         * Required by Parcelable so the item can travel inside intent extras as openUrl and
         * startActivity use it.
         */
        public static final Parcelable.Creator<FunctionItem> CREATOR = new FunctionItemCreator();
    }
}
