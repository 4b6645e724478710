/*
 * Singleton presenter that drives the account screens of a security-token app. Screens hand in
 * their view interfaces through setters and then call action methods. Each action method shows a
 * loading state and runs a task on AsyncTaskRunner. Inner ResponseCallback classes read
 * MessageBody replies by result code, then update a view, open an activity, set a flag or start a
 * 60-second countdown thread. State shared across these paths includes boundAccounts,
 * validAccountNames, the limit flags and the per-flow thread fields; a non-null thread field stops
 * a second countdown for the same flow until the running one clears it.
 */
package com.talnerix.mtoken.account.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.DateUtil;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.AccountBindChoseActivity;
import com.talnerix.mtoken.account.AccountBindVeryfyActivity;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.bean.AccountLog;
import com.talnerix.mtoken.view.AccountBindView;
import com.talnerix.mtoken.view.AccountLogView;
import com.talnerix.mtoken.view.AccountView;
import com.talnerix.mtoken.view.CancelView;
import com.talnerix.mtoken.view.ConfirmView;
import com.talnerix.mtoken.view.DeviceInfoView;
import com.talnerix.mtoken.view.DialogView;
import com.talnerix.mtoken.view.PageView;
import com.talnerix.mtoken.view.PlainView;
import com.talnerix.mtoken.view.ProfileView;
import com.talnerix.mtoken.view.StepView;
import com.talnerix.mtoken.view.TokenListView;
import com.talnerix.mtoken.view.VerifyView;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only one instance exists at a time, created by getInstance; the views are plain fields, so a new
 * instance has none until the screens set them again.
 */
public class AccountPresenter {
    private final String TAG = "AccountPresenter";
    /**
     * Set by the constructor through getAccountModel, so the pass-through methods below use the
     * field directly without a null check.
     */
    AccountModel2 accountModel;
    /**
     * Cleared by release, so the next getInstance builds a new presenter with a new model and
     * empty lists.
     */
    private static AccountPresenter instance = null;
    AccountView toastView;
    /**
     * Non-null while a refresh is running; refresh starts no second thread until SafeScoreThread
     * clears this at its end.
     */
    private SafeScoreThread safeScoreThread;
    private final int maxRetries = 3;
    private final int initialCount = 1;
    private PageView progressView;
    PlainView dialogView;
    ConfirmView loadingView;
    DialogView registerView;
    VerifyView bindView;
    DeviceInfoView chooseView;
    StepView lockView, unlockView;
    CancelView captchaView;
    TokenListView batchBindView;
    AccountLogView loginLogView;
    AccountBindView accountListView;
    ProfileView bindSuccessView;
    /**
     * Replaced, not merged, by BindListCallback, BindVerifyCallback and BindChoseCallback when a
     * reply carries accArray; getBoundAccounts hands out this same list object.
     */
    private List<AccountInfo> boundAccounts = new ArrayList<>();
    private List<String> validAccountNames = new ArrayList<>();
    /**
     * Each successful entry in a batch-bind reply lowers this by one, and BatchBindCallback treats
     * a value of 0 or less as all done.
     */
    int pendingBindCount = 0;
    /**
     * Both limit flags are written only by LimitCallback and are public so screens can read them.
     */
    public boolean phoneLimitReached = false;
    public boolean emailLimitReached = false;
    /**
     * Guard for the unlock countdown: UnlockStartCallback starts a thread only while this is null,
     * and the thread sets it back to null when it ends.
     */
    UnlockThread unlockThread;
    public boolean bindBlocked = false;
    /**
     * Counts down on unlockView once per second, then shows 0 and frees the unlockThread slot.
     */
    class UnlockThread extends Thread {


        @Override
        public void run() {

            int temp = 0;
            // temp runs from 0 to 60 inclusive, so 61 ticks show "60" down to "0", about 61
            // seconds in all.
            while (temp <= 60) {
                try {
                    unlockView.showStep("UnLock",String.valueOf(60 - temp));
                    sleep(1000);
                    temp++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            unlockView.showStep("UnLock", String.valueOf(0));
            // Clearing the field after the last tick is what lets LockStartCallback's counterpart,
            // UnlockStartCallback, start another countdown.
            unlockThread = null;
        }
    }
    LockThread lockThread;
    /**
     * Same 61-tick countdown as UnlockThread, but on lockView, guarded by the lockThread field
     * that LockStartCallback checks.
     */
    class LockThread extends Thread {


        @Override
        public void run() {

            int temp = 0;
            while (temp <= 60) {
                try {
                    lockView.showStep("Lock",String.valueOf(60 - temp));
                    sleep(1000);
                    temp++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            lockView.showStep("Lock", String.valueOf(0));
            lockThread = null;
        }
    }
    BindThread bindThread;
    /**
     * Same countdown as the lock threads, shown through bindView.showVerification; when it ends it
     * calls submit instead of showing a last 0 step.
     */
    class BindThread extends Thread {


        @Override
        public void run() {

            int temp = 0;
            while (temp <= 60) {
                try {
                    bindView.showVerification("Bind",String.valueOf(60 - temp));
                    sleep(1000);
                    temp++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            // Runs after all 61 ticks, and also after an interrupt, because the loop exits only by
            // finishing or by the break.
            bindView.submit();
            bindThread = null;
        }
    }

    // One countdown per register type (1 and 3), as each page's button counts down on its own.
    RegisterThread[] registerThreads = new RegisterThread[4];
    class RegisterThread extends Thread {
        private int retries = 3;
        /**
         * The value becomes the index into registerThreads and the argument passed to each
         * showDialog tick and to setMode; with the four-slot array it must be 0 to 3.
         */
        RegisterThread(int i){
            retries=i;
        }

        @Override
        public void run() {
            int temp = 0;

            // While registerThreads holds this type's countdown, further RegisterStartCallback
            // replies for it do not start another. The retries value is passed to each tick and
            // then to setMode.
            while (temp <= 60) {
                try {
                    registerView.showDialog("Regist",String.valueOf(60 - temp),retries);
                    sleep(1000);
                    temp++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            registerView.setMode(retries);
            // Clearing the slot lets RegisterStartCallback start a new countdown.
            registerThreads[retries] = null;
        }
    }

    /**
     * Lazily builds the single instance; later calls return the same object until release clears
     * it.
     */
    public static AccountPresenter getInstance() {
        if (instance == null) {
            instance = new AccountPresenter();
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance; the model is built here so that the
     * model field is never null after construction.
     */
    private AccountPresenter() {
        getAccountModel();
    }

    /**
     * Creates an AccountModel the first time and returns the same one afterwards, typed as
     * AccountModel2.
     */
    public AccountModel2 getAccountModel() {
        if (accountModel == null) {
            accountModel = new AccountModel();
        }
        return accountModel;
    }

    /**
     * Each setter replaces the view used by the matching action method and callbacks; an action
     * method run before its setter calls showLoading on a null field.
     */
    public void setProgressView(PageView progressView) {
        this.progressView = progressView;
    }

    public void setToastView(AccountView view) {
        this.toastView = view;
    }

    public void setDialogView(PlainView view) {
        this.dialogView = view;
    }

    public void setLoadingView(ConfirmView view) {
        this.loadingView = view;
    }

    public void setRegisterView(DialogView view) {
        this.registerView = view;
    }

    public void setBindView(VerifyView view) {
        this.bindView = view;
    }

    public void setChooseView(DeviceInfoView view) {
        this.chooseView = view;
    }

    public void setLockView(StepView view) {
        this.lockView = view;
    }

    public void setUnlockView(StepView view) {
        this.unlockView = view;
    }

    public void setCaptchaView(CancelView view) {
        this.captchaView = view;
    }

    /**
     * Setting a new batch-bind view also resets bindBlocked to false, so each new batch-bind
     * screen starts unblocked.
     */
    public void setBatchBindView(TokenListView view) {
        this.batchBindView = view;
        bindBlocked = false;
    }

    public void setLoginLogView(AccountLogView view) {
        this.loginLogView = view;
    }

    public void setBindSuccessView(ProfileView view) {
        this.bindSuccessView = view;
    }

    public void setAccountListView(AccountBindView view) {
        this.accountListView = view;
    }

    public void addAccount(AccountInfo accountInfo) {
        accountModel.setAccountInfo(accountInfo);
    }

    public AccountInfo getCurrentAccount() {
        return accountModel.getCurrentAccount();
    }

    public int validateAccount(String svr, String acc) {
        return accountModel.checkBindStatus(svr, acc);
    }

    public int checkBinding(String phone, String channel) {
        return accountModel.countAccounts(phone, channel);
    }

    public List<AccountInfo> getBoundAccounts() {
        return boundAccounts;
    }

    /**
     * Rebuilds the list if it is null, so callers never get null; the callbacks call this before
     * clearing the field for the same reason.
     */
    public List<String> getValidAccountNames() {
        if (validAccountNames == null) {
            validAccountNames = new ArrayList<>();
        }
        return validAccountNames;
    }

    public int getAccountCount() {
        return accountModel.getSnbRemain();
    }

    public boolean hasAccount() {
        return accountModel.isAccountLocked();
    }

    /**
     * Returns the larger of the model's snb count and getSecurityScore; for example, a count of 5
     * and a remaining value of 8 give 8.
     */
    public int getMaxScore() {
        return Math.max(accountModel.getSnbCount(), getSecurityScore());
    }

    public int getSecurityScore() {
        return accountModel.getSmbRemain();
    }

    /**
     * Same rule as getMaxScore but over the smb values: the larger of getSmbCount and getSmbMax.
     */
    public int getMaxLevel() {
        return Math.max(accountModel.getSmbCount(), getSecurityLevel());
    }

    public int getSecurityLevel() {
        return accountModel.getSmbMax();
    }

    /**
     * Starts a score refresh only if none is running; a second call during a refresh only logs and
     * returns.
     */
    public void refresh() {
        Logger.debug(TAG, "refreshClick ++++++++++");
        if (safeScoreThread == null) {
            safeScoreThread = new SafeScoreThread();
            safeScoreThread.start();
        } else {
            Logger.debug(TAG, "mySafeScoreThread  != null");
        }
    }

    /**
     * Runs one account refresh on a background thread, waits for its result, then reports progress
     * to progressView.
     */
    class SafeScoreThread extends Thread {
        final AccountPresenter presenter = AccountPresenter.this;
        /**
         * -1 means still waiting; nothing in this class changes it, so the wait depends on the
         * AccountCountCallback that is given this thread.
         */
        int result = -1;

        @Override
        public void run() {
            //进行一次账号的刷新
            accountModel.refreshAccounts(new AccountCountCallback(this));
            //等待刷新回调给出结果
            while (result == -1) {
                // Polls every 100 ms until result leaves -1; an interrupt is logged and the
                // polling goes on.
                Logger.debug(TAG, "mySafeScoreThread bgetresult");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // result 1 reports progress 100 with the model's account count; result 2 shows 0 and
            // calls showAddAccountTip; any other value shows 0 and calls showRetryTip.
            if (result == 1) {
                List<AccountInfo> accountInfos = accountModel.getAccountInfos();
                accountInfos.size();
                int diffscore = 30 / accountInfos.size();
                int score = accountModel.getAccountCount();
                // On success the page shows 100 with the model's account count as the second
                // value.
                progressView.onPageChanged(100, score);
            } else if (result == 2) {
                progressView.onPageChanged(0, 0);
                progressView.showAddAccountTip();
            } else {
                progressView.onPageChanged(0, 0);
                progressView.showRetryTip();
            }
            // Cleared on every path after the report, so the next refresh call can start a new
            // thread.
            safeScoreThread = null;
            Logger.debug(TAG, "mySafeScoreThread  = null");
        }
    }

    /**
     * Unlike most action methods, the two list loads show no loading state before running their
     * task.
     */
    public void loadBoundAccounts() {
        new AsyncTaskRunner(null).execute(new RefreshAccountListTask(this));
    }
    public void loadAccountList() {
        new AsyncTaskRunner(null).execute(new RefreshAccountListTask2(this));
    }


    /**
     * The caller's callback is handed to the task along with the phone number and the two flags.
     */
    public void bindPhone(String phone, boolean bindPhone, boolean bindEmail, ResponseCallback<Integer> callback) {
        new AsyncTaskRunner(null).execute(new SetAccountProtectLoginTask(this, callback, phone, bindPhone, bindEmail));
    }

    /**
     * Each action method from here on shows loading on the view it belongs to and then queues one
     * task, so that view must be set first.
     */
    public void register() {
        registerView.showLoading();
        new AsyncTaskRunner(null).execute(new RegisterTypeTask(this));
    }

    public void checkPhone() {
        new AsyncTaskRunner(null).execute(new FetchAccountNameTask(this));
    }

    public void sendCaptcha() {
        registerView.showLoading();
        new AsyncTaskRunner(null).execute(new RegisterAccountTask(this));
    }

    public void verifyCaptcha() {
        bindSuccessView.showLoading();
        new AsyncTaskRunner(null).execute(new BindUsePassTask(this));
    }

    public void lockAccount() {
        accountListView.showLoading();
        new AsyncTaskRunner(null).execute(new RefreshAccountTask(this));
    }

    public void unlockAccount() {
        accountListView.showLoading();
        new AsyncTaskRunner(null).execute(new ListAccountsTask(this));
    }

    public void loadBindChoices() {
        bindView.showLoading();
        new AsyncTaskRunner(null).execute(new SmbTask(this));
    }


    public void bindAccountChoice() {
        bindView.showLoading();
        new AsyncTaskRunner(null).execute(new AccountRequestTask(this));
    }

    public void bindAccountVerify() {
        chooseView.showLoading();
        new AsyncTaskRunner(null).execute(new AccountReportTask(this));
    }

    public void batchBind() {
        batchBindView.showLoading();
        new AsyncTaskRunner(null).execute(new UploadAccountListTask(this));
    }

    public void loadLoginLog() {
        loadingView.showLoading();
        new AsyncTaskRunner(null).execute(new RefreshLockGameTask(this));
    }

    public void lockAccountTimer() {
        lockView.showLoading();
        new AsyncTaskRunner(null).execute(new SubmitSmLcTask(this));
    }


    public void lockAccountWith(String code) {
        lockView.showLoading();
        new AsyncTaskRunner(null).execute(new ProtectLoginTask(this, code));
    }

    public void unlockAccountTimer() {
        unlockView.showLoading();
        new AsyncTaskRunner(null).execute(new SubmitSmUnlcTask(this));
    }

    public void unlockAccountWith(String code) {
        unlockView.showLoading();
        new AsyncTaskRunner(null).execute(new UnprotectLoginTask(this, code));
    }

    public void requestUnbind(String id) {
        captchaView.showLoading();
        new AsyncTaskRunner(null).execute(new RefreshAccountLockTask(this));
    }

    public void loadSecurityInfo() {
        loginLogView.showLoading();
        new AsyncTaskRunner(null).execute(new AccountListPageTask(this));
    }

    /**
     * Only drops the static reference; views, lists and running threads stay with the old object.
     */
    public void release() {
        instance = null;
    }

    /**
     * Handles a bound-account list reply for accountListView and opens the account chooser when
     * there are accounts to pick.
     */
    public class BindListCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            accountListView.hideLoading();
            if (result.getCode() == 0) {
                if (result.hasExtension(SecurityToken.accArray)) {
                    Logger.debug(TAG, "result.hasExtension");
                    SecurityToken.XActionStAccountArray mStAccount = result.getExtension(SecurityToken.accArray);
                    Logger.debug(TAG, "mStAccount SIZE = " + mStAccount.getArrayCount());
                    //清空所有已绑定的账号
                    if (boundAccounts.size() != 0) {
                        // Without an accArray extension this block is skipped, and the list keeps
                        // what an earlier reply left, which then decides the branch below.
                        boundAccounts.clear();
                    }
                    //填充所有已绑定的账号信息
                    for (int i = 0; i < mStAccount.getArrayCount(); i++) {
                        // Copies id, name and sm from each entry; the id is turned into a String
                        // for AccountInfo.
                        AccountInfo accountInfo = new AccountInfo();
                        accountInfo.setAID(String.valueOf(mStAccount.getArray(i).getAid()));
                        accountInfo.setANAME(mStAccount.getArray(i).getAname());
                        accountInfo.setASM(mStAccount.getArray(i).getSm());
                        boundAccounts.add(accountInfo);
                    }
                }
                // Empty list shows a notice instead of navigating; the phone number for the
                // chooser comes from accountListView.
                if (boundAccounts.size() > 0) {
                    //跳转
                    Logger.debug(TAG, "mbindListAccount size = " + boundAccounts.size());
                    Intent bindChoseIntent = new Intent(accountListView.provideContext(), AccountBindChoseActivity.class);
                    bindChoseIntent.putExtra("phonenumber", accountListView.getPhoneNumber());
                    accountListView.provideContext().startActivity(bindChoseIntent);
                } else {
                    accountListView.showNotice(accountListView.provideContext().getResources().getString(R.string.account_bind_noact));
                    Logger.debug(TAG, "mbindListAccount size = " + boundAccounts.size());
                }
            } else {
                accountListView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
            // Runs after both the success and the error-code branches, but not in onFailure.
            accountListView.showBindSuccess();
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            accountListView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * On code 0 the view saves and a toast is shown if toastView is set; both steps are skipped
     * when bindSuccessView is null.
     */
    public class BindSuccessCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            if (bindSuccessView != null) {
                bindSuccessView.hideLoading();
                if (result.getCode() == 0) {
                    bindSuccessView.save();
                    if (toastView !=null){
                        toastView.showAccount("绑定成功");
                    }


                } else {
                    bindSuccessView.showError(ErrorMessages.getErrorMessage(result.getCode()));
                }
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            bindSuccessView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * On code 0 the register dialog is dismissed and a toast is shown through toastView, which
     * must already be set.
     */
    public class RegisterCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            registerView.hideLoading();
            if (result.getCode() == 0) {
                registerView.dismiss();
                toastView.showAccount("注册成功");
            } else {
                registerView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            registerView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * Only code 0 is acted on, and it shows an "account already exists" error; other codes and
     * transport failures change nothing.
     */
    public class AccountExistCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            if (result.getCode() == 0) {
                registerView.showError("账号已经存在");
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
        }
    }

    /**
     * Starts the register countdown for one register type when the server accepts the request.
     */
    public class RegisterStartCallback implements ResponseCallback<MessageBody> {
        /**
         * Defaults to 3, but the constructor always replaces it, so the passed value selects the
         * registerThreads slot.
         */
        private int retries=maxRetries;
        RegisterStartCallback(int i){
            retries=i;
        }
        @Override
        public void onSuccess(MessageBody result) {
            registerView.hideLoading();
            if (result.getCode() == 0) {
                // A countdown already running for this slot keeps running; the reply only hides
                // loading.
                if (registerThreads[retries] == null) {
                    registerThreads[retries] = new RegisterThread(retries);
                    registerThreads[retries].start();
                }
            } else {
                registerView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            registerView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * Handles a bind verification reply: code 0 fills boundAccounts and always opens the chooser,
     * while code 26003 opens the verify screen instead.
     */
    public class BindVerifyCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            bindView.hideLoading();
            if (result.getCode() == 0) {
                if (result.hasExtension(SecurityToken.accArray)) {
                    Logger.debug(TAG, "result.hasExtension");
                    SecurityToken.XActionStAccountArray mStAccount = result.getExtension(SecurityToken.accArray);
                    Logger.debug(TAG, "mStAccount SIZE = " + mStAccount.getArrayCount());
                    //清空所有已绑定的账号
                    if (boundAccounts.size() != 0) {
                        boundAccounts.clear();
                    }
                    //填充所有已绑定的账号信息
                    for (int i = 0; i < mStAccount.getArrayCount(); i++) {
                        AccountInfo accountInfo = new AccountInfo();
                        accountInfo.setAID(String.valueOf(mStAccount.getArray(i).getAid()));
                        accountInfo.setANAME(mStAccount.getArray(i).getAname());
                        accountInfo.setASM(mStAccount.getArray(i).getSm());
                        boundAccounts.add(accountInfo);
                    }
                }
                //跳转
                Logger.debug(TAG, "mbindListAccount size = " + boundAccounts.size());
                // Unlike BindListCallback, this opens the chooser even when the list is empty; the
                // phone number comes from bindView.launchLockCheck.
                Intent bindChoseIntent = new Intent(bindView.provideContext(), AccountBindChoseActivity.class);
                bindChoseIntent.putExtra("phonenumber", bindView.launchLockCheck());
                bindView.provideContext().startActivity(bindChoseIntent);
                bindView.close();
            } else if (result.getCode() == 26003) {

                // Passes both the phone number and the code typed in bindView to
                // AccountBindVeryfyActivity, then closes bindView.
                Intent bindChoseIntent = new Intent(bindView.provideContext(), AccountBindVeryfyActivity.class);
                bindChoseIntent.putExtra("phonenumber", bindView.launchLockCheck());
                bindChoseIntent.putExtra("phonecap", bindView.getVerifyCode());
                bindView.provideContext().startActivity(bindChoseIntent);
                bindView.close();
            } else {
                bindView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            bindView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * On code 0 starts the bind countdown unless one is running; -1001 gets a fixed phone-number
     * message, and other codes get the shared error text.
     */
    public class BindStartCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            bindView.hideLoading();
            if (result.getCode() == 0) {
                if (bindThread == null) {
                    bindThread = new BindThread();
                    bindThread.start();
                }
            } else if (result.getCode() == -1001) {
                bindView.showError("请输入正确的手机号");
            } else {
                bindView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            bindView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * Same list rebuild and navigation as BindVerifyCallback, but driven by chooseView and without
     * a separate 26003 branch.
     */
    public class BindChoseCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            chooseView.hideLoading();
            if (result.getCode() == 0) {
                if (result.hasExtension(SecurityToken.accArray)) {
                    Logger.debug(TAG, "result.hasExtension");
                    SecurityToken.XActionStAccountArray mStAccount = result.getExtension(SecurityToken.accArray);
                    Logger.debug(TAG, "mStAccount SIZE = " + mStAccount.getArrayCount());
                    //清空所有已绑定的账号
                    if (boundAccounts.size() != 0) {
                        boundAccounts.clear();
                    }
                    //填充所有已绑定的账号信息
                    for (int i = 0; i < mStAccount.getArrayCount(); i++) {
                        AccountInfo accountInfo = new AccountInfo();
                        accountInfo.setAID(String.valueOf(mStAccount.getArray(i).getAid()));
                        accountInfo.setANAME(mStAccount.getArray(i).getAname());
                        accountInfo.setASM(mStAccount.getArray(i).getSm());
                        boundAccounts.add(accountInfo);
                    }
                }
                //跳转
                Logger.debug(TAG, "mbindListAccount size = " + boundAccounts.size());
                Intent bindChoseIntent = new Intent(chooseView.provideContext(), AccountBindChoseActivity.class);
                bindChoseIntent.putExtra("phonenumber", chooseView.launchLockCheck());
                chooseView.provideContext().startActivity(bindChoseIntent);
                chooseView.close();
            } else {
                chooseView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            chooseView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * Reads per-account results from a batch bind, counting successes against pendingBindCount and
     * showing a message for each listed failure.
     */
    public class BatchBindCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            batchBindView.hideLoading();
            if (result.getCode() == 0) {
                if (result.hasExtension(SecurityToken.batchRsArray)) {
                    SecurityToken.XActionStBatchResultArray mStBatchResutltArray = result.getExtension(SecurityToken.batchRsArray);
                    // A non-zero ecode that is not listed below shows nothing and does not lower
                    // the count.
                    for (int i = 0; i < mStBatchResutltArray.getBatchRsList().size(); i++) {
                        SecurityToken.XActionStBatchResult batchResult = mStBatchResutltArray.getBatchRs(i);
                        if (batchResult.getEcode() == 0) {
                            // Example: with pendingBindCount at 2 and two entries with ecode 0,
                            // the count reaches 0 and the finishing branch below runs; with one
                            // failure it stays at 1.
                            pendingBindCount--;
                        } else if (batchResult.getEcode() == 26008) {
                            batchBindView.showError("账号:" + batchResult.getAname() + " 绑定失败，原因：安全令牌绑定未知错误26008");
                        } else if (batchResult.getEcode() == 26006) {
                            batchBindView.showError("账号:" + batchResult.getAname() + " 绑定失败，原因：安全令牌绑定已达上限");
                        } else if (batchResult.getEcode() == 26100) {
                            batchBindView.showError("账号:" + batchResult.getAname() + " 绑定失败，原因：账号不存在");
                        } else if (batchResult.getEcode() == 26000) {
                            batchBindView.showError("账号:" + batchResult.getAname() + " 绑定失败，原因：条件不满足，账号的安全手机已变更");
                        } else if (batchResult.getEcode() == 26011) {
                            batchBindView.showError("账号:" + batchResult.getAname() + " 绑定失败，原因：账号已经绑定安全令牌");
                        } else if (batchResult.getEcode() == -1000) {
                            batchBindView.showError("账号:" + batchResult.getAname() + " 绑定失败，原因：安全令牌绑定未知错误-1000");
                        }
                    }
                }
                // When every pending bind has succeeded, the batch view refreshes, accountListView
                // is told, and a success toast is shown.
                if (pendingBindCount <= 0) {
                    batchBindView.refresh();
                    accountListView.showBindFailure();
                    toastView.showAccount("绑定成功");
                }
            } else {
                batchBindView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            batchBindView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * On code 0 resets lockView; any other code shows the shared error text on the same view.
     */
    public class LockCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            lockView.hideLoading();
            if (result.getCode() == 0) {
                lockView.reset();
            } else {
                lockView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            lockView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * Starts the lock countdown on code 0 unless lockThread is already running.
     */
    public class LockStartCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            lockView.hideLoading();
            if (result.getCode() == 0) {
                if (lockThread == null) {
                    lockThread = new LockThread();
                    lockThread.start();
                }
            } else {
                lockView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            lockView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * Reports both success and error codes as toasts rather than through showError, and resets
     * unlockView only on code 0.
     */
    public class UnlockCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            unlockView.hideLoading();
            if (result.getCode() == 0) {
                ToastUtil.show(unlockView.provideContext(), "操作成功");
                unlockView.reset();
            } else {
                ToastUtil.show(unlockView.provideContext(), ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            unlockView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * Starts the unlock countdown on code 0 unless unlockThread is already running.
     */
    public class UnlockStartCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            unlockView.hideLoading();
            if (result.getCode() == 0) {
                if (unlockThread == null) {
                    unlockThread = new UnlockThread();
                    unlockThread.start();
                }
            } else {
                unlockView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            unlockView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }


    /**
     * Turns one page of login-log entries into AccountLog items sorted by time and shows them on
     * loginLogView.
     */
    public class LoginLogCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            loginLogView.hideLoading();
            if (result.getCode() == 0) {
                // A missing loginLogArray is only logged; getExtension is still called, and the
                // null check below decides whether anything is shown.
                if (!result.hasExtension(SecurityToken.loginLogArray)) {
                    Logger.debug(TAG, "LogListCallBack result has no loginLogArray!");
                }
                SecurityToken.XActionStAccLoginLogArray rmStAccountLog = result.getExtension(SecurityToken.loginLogArray);
                if (rmStAccountLog != null) {
                    Logger.debug(TAG, "LogListCallBack rmStAccountLog != null");
                    int logSize = rmStAccountLog.getArrayCount();
                    int pnum = rmStAccountLog.getPnum();
                    int psiz = rmStAccountLog.getPsiz();
                    int tsiz = rmStAccountLog.getTsiz();
                    Logger.debug(TAG, "mStAccountLog size = " + logSize);
                    Logger.debug(TAG, "mStAccountLog getPnum = " + pnum);
                    Logger.debug(TAG, "mStAccountLog getPsiz = " + psiz);
                    Logger.debug(TAG, "mStAccountLog getTsiz = " + tsiz);
                    if (logSize == 0) {
                        // An empty page clears the list only when the total is below page size
                        // times page number; for example, psiz 20 and pnum 3 clear at tsiz 45 but
                        // not at tsiz 60.
                        if (tsiz < (psiz * pnum)) {
                            loginLogView.clearLogs();
                        }
                    } else {
                        List<AccountLog> smLog = new ArrayList<>();
                        for (int i = 0; i < rmStAccountLog.getArrayCount(); i++) {
                            AccountLog accountLog = new AccountLog();
                            accountLog.setAID(String.valueOf(rmStAccountLog.getArray(i).getAid()));
                            accountLog.setAName(rmStAccountLog.getArray(i).getAname());
                            accountLog.setAgame(rmStAccountLog.getArray(i).getPname());
                            accountLog.setAgameZore(rmStAccountLog.getArray(i).getZname());
                            accountLog.setAIp(rmStAccountLog.getArray(i).getIp());
                            accountLog.setAAdress(rmStAccountLog.getArray(i).getIpan());
                            // The 1000L makes the product a long, so a time in seconds such as
                            // 2,000,000,000 becomes milliseconds without int overflow.
                            accountLog.setAlogTime(DateUtil.format(rmStAccountLog.getArray(i).getLtime() * 1000L));
                            smLog.add(accountLog);
                        }
                        // Sorted with AccountLogTimeComparator before display, so the shown order
                        // does not depend on the server's order.
                        Collections.sort(smLog, new AccountLogTimeComparator(this));
                        loginLogView.showLogs(smLog);
                    }
                }
            } else {
                loginLogView.showError(ErrorMessages.getErrorMessage(result.getCode()));
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            loginLogView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }

    /**
     * Tracks whether phone or email binding has hit its limit, from the reply code alone.
     */
    public class LimitCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            // 26005 sets only the phone flag and 26015 only the email flag, leaving the other as
            // it was; code 0 clears both, and other codes and failures leave both unchanged.
            if (result.getCode() == 26005) {
                Logger.debug(TAG, "手机绑定已达上限");
                phoneLimitReached = true;
            } else if (result.getCode() == 26015) {
                Logger.debug(TAG, "安全邮箱绑定已达上限");
                emailLimitReached = true;
            } else if (result.getCode() == 0) {
                Logger.debug(TAG, "标识的绑定没有达到上限");
                emailLimitReached = false;
                phoneLimitReached = false;
            }
        }

        @Override
        public void onFailure(Integer code, String errMessage) {

        }
    }

    /**
     * Rebuilds validAccountNames from a comma-separated reply content and then updates
     * accountListView.
     */
    public class ValidAccountListCallback implements ResponseCallback<MessageBody> {
        @Override
        public void onSuccess(MessageBody result) {
            // Makes sure the field is non-null before clearing it, so on an error code the list
            // ends up empty instead of stale.
            getValidAccountNames();
            validAccountNames.clear();
            Logger.info(TAG, "1315 [runUI_GetAccountValiableList] RC = " +
                    result.getCode());

            if (result.getCode() != 0) {
                ErrorMessages.showServerErrorToast(result.getCode());
            } else {
                String payRequestId = result.getContent();
                Logger.debug(TAG, "1315 [runUI_GetAccountValiableList] onSuccess "
                        + "getContent:" + payRequestId);
                if (!TextUtils.isEmpty(payRequestId)) {
                    // For example, "a,b" gives two names; String.split drops trailing empty
                    // pieces, but an empty piece between commas is kept as an empty name.
                    String[] tempIds = payRequestId.split(",");
                    if (tempIds.length > 0) {
                        for (String temp : tempIds) {
                            validAccountNames.add(temp);
                        }
                    }
                }
            }
            // Runs after both the error toast and the list fill, so the view always leaves loading
            // on a reply.
            accountListView.hideLoading();
            accountListView.showBindSuccess();
        }

        @Override
        public void onFailure(Integer code, String errMessage) {
            // A transport failure also empties the list before hiding loading and showing the
            // server error toast.
            getValidAccountNames();
            validAccountNames.clear();
            accountListView.hideLoading();
            ErrorMessages.showServerErrorToast(code);
        }
    }
}
