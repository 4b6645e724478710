/*
 * Holds the view references and the last loaded push log for the "my" screens, and starts their
 * network work. submitSuggest, loadPushMessages and deletePushMessages each wrap a task in
 * AsyncTaskRunner. The task calls MyProxy, and a callback later writes back into this presenter's
 * fields and views. Each view must be set through its setter before the matching action, because
 * those paths use the view without a null check. quickLogin clears the stored account state and
 * sends the user to the login screen.
 */
package com.talnerix.mtoken.my.push;

import android.app.Activity;
import android.content.Intent;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.common.util.Logger;
import com.talnerix.model.AppManager;
import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.model.push.proxy.MessagePushProxy;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.update.UpdateManager;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.auth.LoginPhoneActivity;
import com.talnerix.mtoken.my.bean.MsgInfo;
import com.talnerix.mtoken.pay.request.PayPresenter;
import com.talnerix.mtoken.view.CodeView;
import com.talnerix.mtoken.view.ProgressView;
import com.talnerix.mtoken.view.VisibilityView;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.List;

public class MyPresenter {

    private final String TAG = "MyPresenter";
    /**
     * Shared instance created on the first getInstance call; the views and pushLogs below live on
     * it, so they stay in place across screens until replaced.
     */
    private static MyPresenter instance;

    private MyPresenter() {
    }

    public static MyPresenter getInstance() {
        if (instance == null)
            instance = new MyPresenter();
        return instance;
    }

    VisibilityView updateView;
    public void setUpdateView(VisibilityView updateView) {
        this.updateView = updateView;
    }

    CodeView feedbackView;
    public void setFeedbackView(CodeView feedbackView) {
        this.feedbackView = feedbackView;
    }

    public void submitSuggest() {
        // Loading is shown before the task starts; SuggestCallback hides it on both success and
        // failure.
        feedbackView.showLoading();
        new AsyncTaskRunner(null).execute(new SuggestTask(this));
    }

    public void checkUpdate() {
        // UpdateCallback calls updateView.onHide on both outcomes, ending the state started here.
        updateView.launchLockCheck();
        UpdateManager.checkUpdate(new UpdateCallback(this), true);
    }

    /**
     * 退出登录
     */
    public void quickLogin() {
        Logger.d(TAG, "quickLogin +++++++++++++++++");
        // Returns early when there is no tdv, so a second call after a completed logout does
        // nothing.
        if (!AccountProxy.getInstance().hasTdv()) {
            Logger.d(TAG, "已经是没有登录状态了");
            return;
        }

        // State is cleared only when a current activity exists; with none, the method just logs
        // and all stored data stays.
        Activity activity = AppManager.getInstance().getCurActivity();

        if (activity != null) {
            PreferenceManager.getInstance().clearOld();
            PreferenceManager.getInstance().clear();
            GestureUtils.clearPassword(PreferenceManager.getInstance().context);
            GestureUtils.setPasswordEnabled(PreferenceManager.getInstance().context, false);
            PreferenceManager.getInstance().setFirstOpen(true);
            MessagePushProxy.getInstance().stopJpush();
            AccountNoteStore.getInstance().clear();
            RequesterFactory.getRequester().isReady();
            AccountPresenter.getInstance().release();
            PayPresenter.getInstance().releaseInstance();


            // The current activity is read again after clearing; it is used to start
            // LoginPhoneActivity and is then finished.
            activity = AppManager.getInstance().getCurActivity();
            if (activity != null) {
                Intent intentLogin = new Intent(activity, LoginPhoneActivity.class);
                activity.startActivity(intentLogin);
                activity.finish();
            }

            // MainActivity is also finished if AppManager still returns one, so it is not left
            // behind the login screen.
            if (AppManager.getActivity(MainActivity.class) != null) {
                Logger.d(TAG, "getActivity MainActivity != null, kill mainActivity....");
                AppManager.getActivity(MainActivity.class).finish();
            }
        } else {
            Logger.d(TAG, "getCurrentActivity == null");
        }

        Logger.d(TAG, "quickLogin ------------------------");
    }


    ProgressView pushView;
    public void setPushView(ProgressView pushView) {
        this.pushView = pushView;
    }

    /**
     * Stays null until PushLoadCallback receives a zero code with the pushLogArray extension.
     */
    SecurityToken.XActionStPushLogArray pushLogs;
    public void loadPushMessages() {
        new AsyncTaskRunner(null).execute(new PushLoadTask(this));
    }

    /**
     * Called by PushLoadCallback after pushLogs changes; does nothing when no pushView is set.
     */
    final void notifyPushChanged() {
        if (pushView != null)
            pushView.launchLockCheck();
    }

    /**
     * Before the first successful load this returns a new empty list, so callers can iterate
     * without a null check.
     */
    public List<SecurityToken.XActionStPushLog> getPushLogs() {
        if (pushLogs == null)
            return new ArrayList<>();
        return pushLogs.getArrayList();
    }

    /**
     * Static; it decodes one log's content through MessagePushProxy and uses no presenter state.
     */
    public static MsgInfo parseMsgInfo(SecurityToken.XActionStPushLog pushLog) {
        return MessagePushProxy.getInstance().parseMessage(pushLog.getContent());
    }

    /**
     * PushDeleteTask joins the ids. A null or empty list sends no request and shows a toast
     * instead.
     */
    public void deletePushMessages(List<Long> ids) {
        new AsyncTaskRunner(null).execute(new PushDeleteTask(this, ids));
    }
}
