/*
 * Builds and sends the account-service requests and keeps the two per-device credentials they
 * carry. The tdv and af strings live in PreferenceManager under KEY_TDV and KEY_AF.
 * restoreLocalSeed writes them after a successful seed setup, and most requests then add both next
 * to the device id when a tdv is stored. Each request method fills a HashMap with short field
 * names and passes it, with a numeric command code, to RequesterFactory's requester. The caller's
 * listener is wrapped in a per-command callback that gets the reply. The class is used as a lazily
 * created singleton through getInstance.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtils;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

import java.util.HashMap;
import java.util.Map;

public class AccountProxy {
    /**
     * Created on first use. The check, lock and second check keep two threads from each building
     * an instance.
     */
    private static AccountProxy instance = null;
    private final String tag = "AccountProxy";
    /**
     * Set true only by saveTdv on this instance and never reset here. It starts false, so it can
     * be false while hasTdv is true, for example when the value was stored by an earlier run.
     */
    public boolean tdvSaved = false;
    private final String tdvKey = "KEY_TDV";
    private final String afKey = "KEY_AF";

    AccountProxy() {
    }

    public static AccountProxy getInstance() {
        if (instance == null) {
            // The lock is a string literal, and Java interns literals, so every call synchronizes
            // on the same object.
            synchronized ("ACCPRO_KEY") {
                if (instance == null) {
                    instance = new AccountProxy();
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否存在tdv
     *
     * @return
     */
    public boolean hasTdv() {
        // Each request below that sends tdv checks this first, so the field is left out when
        // nothing has been stored.
        return PreferenceManager.getInstance().contains(tdvKey);
    }

    public void saveTdv(String value) {
        tdvSaved = true;
        PreferenceManager.getInstance().putString(tdvKey, value);
    }

    public String getTdv() {
        return PreferenceManager.getInstance().getString(tdvKey);
    }

    public void saveAf(String af) {
        PreferenceManager.getInstance().putString(afKey, af);
    }

    public String getAf() {
        return PreferenceManager.getInstance().getString(afKey);
    }

    public boolean hasAf() {
        return StringUtils.isNotEmpty(getInstance().getAf());
    }

    /**
     * 验证手机：af是手机号时返回af，否则返回空串
     */
    public String getPhoneNumber() {
        // This and getEmail share the one isPhoneNumber test, so for a given af at most one of
        // them returns it. getAf is read twice, once for the test and once for the result.
        return StringUtils.isPhoneNumber(getAf()) ? getAf() : "";
    }

    /**
     * 密保邮箱：af不是手机号时返回af，否则返回空串
     */
    public String getEmail() {
        return StringUtils.isPhoneNumber(getAf()) ? "" : getAf();
    }

    /**
     * 个性账号绑定和注册是否可用
     */
    public boolean isBindAvailable() {
        // Reads the presenter singleton's bindBlocked flag at call time; nothing is cached here.
        return !AccountPresenter.getInstance().bindBlocked;
    }

    /**
     * Tdv是否为高安全状态
     *
     * @param responseListener
     */
    @SuppressWarnings("rawtypes")
    public void checkTdv(ResponseCallback<MessageBody> responseListener) {
        // The device id is rebuilt from the preference context on every request rather than kept
        // in a field. Each method below repeats this step.
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        String af = getAf();
        String tdv = getTdv();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        arg.put("af", af);
        arg.put("tdv", tdv);
        // Unlike the other requests, af and tdv are put in without a hasTdv check, whatever getAf
        // and getTdv return. Sent as command 1201.
        RequesterFactory.getRequester().send(new CheckTdvCallback(this, responseListener), arg, 1201);
    }

    @SuppressWarnings("rawtypes")
    public void bindByMobile(ResponseCallback<MessageBody> responseListener, String mobile, String bt) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        arg.put("m", mobile);
        arg.put("bt", bt);
        // Only tdv is added, and only when stored. Neither bind-code request sends af.
        if (hasTdv()) {
            arg.put("tdv", getTdv());
        }
        RequesterFactory.getRequester().send(new GetSMSCodeCallback(this, responseListener), arg, 1100);
    }

    @SuppressWarnings("rawtypes")
    public void bindByEmail(ResponseCallback<MessageBody> responseListener, String mail, String bt) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        arg.put("e", mail);
        arg.put("bt", bt);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
        }
        // Same shape as bindByMobile, with the address under e and command 1101.
        RequesterFactory.getRequester().send(new GetMailSMSCodeCallback(this, responseListener), arg, 1101);
    }

    public void restoreLocalSeed(ResponseCallback<Integer> responseListener, String af, String mobilecode, String mobile, String password,
                                 String devicename) {

        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        TokenProxy.getInstance().initNewProxy();
        // callWithNetworkCheck hands back its code directly, so this method does not return until
        // the token layer finishes. initNewProxy runs first on every call, and the blank third
        // argument is passed as is.
        int result = TokenProxy.getInstance().callWithNetworkCheck(deviceId, af, " ", mobilecode, mobile, password, devicename);
        // 999 goes to onFailure with a null message. Every other code, zero or not, reaches
        // onSuccess, so listeners must inspect the integer.
        if (result == 999) {
            responseListener.onFailure(result, null);
        } else {
            if (result == 0) {
                Logger.d(tag, "====本地种子数据落地成功=======");
                // The new tdv and af are stored before the old token cache is cleared. Clearing
                // happens only when isTokenAvailable reports a token, and only after a result of
                // 0.
                saveTdv(TokenProxy.getInstance().getNewTdv());
                saveAf(TokenProxy.getInstance().getNewTdvSecondary());
                if (TokenProxy.getInstance().isTokenAvailable()) {
                    Logger.d(tag, "====删除旧的种子数据=======");
                    TokenProxy.getInstance().clearTokenCache();
                }
            }
            responseListener.onSuccess(result);
        }
    }

    /**
     * 获取Aname、载入用户密保工具
     *
     * @param responseListener
     */
    @SuppressWarnings("rawtypes")
    public void queryAccounts(ResponseCallback<MessageBody> responseListener, boolean isShowProgressBar) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            // af is sent only together with tdv, never on its own.
            arg.put("af", getAf());
        }
        // The list is always asked of the server, never taken from the request cache, so every
        // screen shows an account bound or unbound just before.
        RequesterFactory.getRequester().sendCached(new GetAccountListCallback(this, responseListener), arg, 1302, false);
    }

    /**
     * 创建账号、注册账号
     *
     * @param responseListener
     */
    @SuppressWarnings("rawtypes")
    public void registerAccount(ResponseCallback<MessageBody> responseListener, String account, String password, String validateCode,
                                String trualname, String useridcard, int type) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        arg.put("aname", account);
        arg.put("pw", password);
        arg.put("cap", validateCode);
        arg.put("rname", trualname);
        arg.put("idcard", useridcard);
        // Only 3 and 1 map to an at value. Any other type leaves at out of the request.
        if (type == 3) {
            arg.put("at", "3");
        } else if (type == 1) {
            arg.put("at", "1");
        }

        Logger.d(tag, "[registeAccount] did = " + deviceId);
        Logger.d(tag, "[registeAccount] tdv present = " + hasTdv());
        Logger.d(tag, "[registeAccount] af = " + getAf());

        Logger.d(tag, "[registeAccount] maname = " + account);
        Logger.d(tag, "[registeAccount] mcap = " + validateCode);
        // Only the presence of the real name and id card is logged, not their values.
        Logger.d(tag, "[registeAccount] mrename present = " + StringUtils.isNotEmpty(trualname));
        Logger.d(tag, "[registeAccount] midcard present = " + StringUtils.isNotEmpty(useridcard));
        Logger.d(tag, "[registeAccount] itype = " + type);

        RequesterFactory.getRequester().send(new RegisterAccountCallback(this, responseListener), arg, 1301);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void recoverPassword(ResponseCallback<MessageBody> responseListener, String mobile, String scode, String aname, String pswd) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        // HashMap accepts null values, so callers that pass null here still send these keys, with
        // null values. RefreshAccountTask does this for cap, an and pw.
        arg.put("m", mobile);
        arg.put("cap", scode);
        arg.put("an", aname);
        arg.put("pw", pswd);
        RequesterFactory.getRequester().send(new GetBindAccountListUsePhoneCallback(this, responseListener), arg, 1303);
    }


    @SuppressWarnings("rawtypes")
    public void queryFlag(ResponseCallback<MessageBody> callback) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        // qf is sent as a Boolean true, not as the true/false strings other requests use for
        // flags.
        arg.put("qf", true);
        RequesterFactory.getRequester().send(new GetBindAccountListUsePhoneNewCallback(this, callback), arg, 1315);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void reportAf(ResponseCallback<MessageBody> callback, String af) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        // af comes from the caller rather than from preferences, and no tdv is sent, so this
        // request does not depend on anything stored. Command 1316.
        arg.put("af", af);
        RequesterFactory.getRequester().send(new GetBindAccountListUsePhoneNewAltCallback(this, callback), arg, 1316);
    }


    @SuppressWarnings({"rawtypes", "unchecked"})
    public void unbindAccount(ResponseCallback<MessageBody> responseListener, String mobile, String aid) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        arg.put("m", mobile);
        // Command 1304 carries the mobile number and the account id whose binding is removed.
        arg.put("aid", aid);
        RequesterFactory.getRequester().send(new BindAccountUsePhoneCallback(this, responseListener), arg, 1304);
    }

    /**
     * 通过账号密码绑定
     *
     * @param responseListener
     * @param account
     * @param password
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void bindAccountUsePass(ResponseCallback<MessageBody> responseListener, String account, String password) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        arg.put("an", account);
        arg.put("pw", password);
        // The account name goes under an and the password under pw. Command 1305.
        RequesterFactory.getRequester().send(new BindAccountUsePassCallback(this, responseListener), arg, 1305);
    }

    /**
     * 列出token的绑定账号状态
     *
     * @param responseListener
     * @param aid
     * @param pid
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void getSnAccountStatus(ResponseCallback<MessageBody> responseListener, String aid, String pid) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        arg.put("aid", aid);
        // pid is optional: with null, the key is left out rather than sent.
        if (pid != null) {
            arg.put("pid", pid);
        }
        // Goes through sendCached with the same false fourth argument as queryAccounts.
        RequesterFactory.getRequester().sendCached(new SnAccountStatusCallback(this, responseListener), arg, 1313, false);
    }

    /**
     * 更新账号绑定设备信息
     *
     * @param responseListener
     * @param otp
     * @param aid
     * @param pid
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void updateLocation(ResponseCallback<MessageBody> responseListener, String otp, String aid, String pid, boolean isLock, String md5Key) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        // The otp argument goes under m, the key other requests use for a mobile number.
        arg.put("m", otp);
        arg.put("aid", aid);
        if (pid != null) {
            arg.put("pid", pid);
        }
        // Booleans go out as the strings true and false.
        if (isLock) {
            arg.put("locf", "true");
        } else {
            arg.put("locf", "false");
        }
        // md5Key goes under cap, the key registerAccount and recoverPassword use for a
        // verification code.
        arg.put("cap", md5Key);
        RequesterFactory.getRequester().send(new ChangeAccountLockCallback(this, responseListener), arg, 1307);
    }

    /**
     * 账号通行证交互日志
     *
     * @param responseListener
     * @param aid
     * @param pIndex
     * @param pSize
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void listAccountLogs(ResponseCallback<MessageBody> responseListener, String aid, String pIndex, String pSize) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        arg.put("aid", aid);
        // Page index and size are passed on as strings without checks.
        arg.put("pidx", pIndex);
        arg.put("psiz", pSize);
        RequesterFactory.getRequester().send(new GetAccountLogCallback(this, responseListener), arg, 1308);
    }

    /**
     * 设置账号保护交易功能开关
     *
     * @param responseListener
     * @param aname
     * @param lset
     * @param tset
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void updateProfile(ResponseCallback<MessageBody> responseListener, String aname, boolean lset, boolean tset) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        // The aname argument goes under aid.
        arg.put("aid", aname);
        // Both switches go out as the strings true and false, each always present.
        if (lset) {
            arg.put("lprof", "true");
        } else {
            arg.put("lprof", "false");
        }
        if (tset) {
            arg.put("tprof", "true");
        } else {
            arg.put("tprof", "false");
        }
        RequesterFactory.getRequester().send(new SetAccountProtectTradeCallback(this, responseListener), arg, 1312);
    }

    /**
     * 提交类型与文本
     *
     * @param responseListener
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void submitFeedback(ResponseCallback<MessageBody> responseListener, String atype, String atext) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        arg.put("type", atype);
        arg.put("text", atext);
        // The reply to command 1311 goes through GetAccountBindMaxCallback before reaching
        // responseListener.
        RequesterFactory.getRequester().send(new GetAccountBindMaxCallback(this, responseListener), arg, 1311);
    }

    /**
     * 按账号名查询
     *
     * @param responseListener
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void checkAccountName(ResponseCallback<MessageBody> responseListener, String aname) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        arg.put("an", aname);
        // Command 1300 checks an account name, sent under an.
        RequesterFactory.getRequester().send(new GetAccountExistCallback(this, responseListener), arg, 1300);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void queryBindStatus(ResponseCallback<MessageBody> responseListener) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        // Sends only the device id and any stored credentials. Command 1314.
        RequesterFactory.getRequester().send(new GetSNlogNewCallback(this, responseListener), arg, 1314);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void queryPlatformAccount(ResponseCallback<MessageBody> responseListener, String id, String pid, boolean needDialog) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> arg = new HashMap<String, Object>();
        arg.put("did", deviceId);
        if (hasTdv()) {
            arg.put("tdv", getTdv());
            arg.put("af", getAf());
        }
        // The keys cross the parameter names: id is sent as pid, and the parameter named pid is
        // sent as aid. Callers must order their values by key, not by name.
        arg.put("pid", id);
        arg.put("aid", pid);
        // needDialog fills the fourth sendCached slot, where queryAccounts and getSnAccountStatus
        // pass false.
        RequesterFactory.getRequester().sendCached(new GetFunctionListCallback(this, responseListener), arg, 1400, needDialog);
    }

    /**
     * 密保工具加密
     *
     * @param responseListener
     * @param pid
     * @param aid
     * @param iid
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void queryAccountItem(ResponseCallback<MessageBody> responseListener, String pid, String aid, String iid, boolean needDialog) {
        String deviceId = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("did", deviceId);
        if (hasTdv()) {
            params.put("tdv", getTdv());
            params.put("af", getAf());
        }
        params.put("pid", pid);
        params.put("aid", aid);
        params.put("iid", iid);
        // Like queryPlatformAccount, it passes needDialog through in the fourth slot. Command
        // 1401.
        RequesterFactory.getRequester().sendCached(new GetAuthFunctionURLCallback(this, responseListener), params, 1401, needDialog);
    }

    /**
     * 在后台任务中执行列表请求
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void fetchAccountList(ResponseCallback<MessageBody> callback) {
        // This method sends nothing itself. callback is handed to ProductListTask, which an
        // AsyncTaskRunner built with null executes.
        new AsyncTaskRunner(null).execute(new ProductListTask(this, callback));
    }
}
