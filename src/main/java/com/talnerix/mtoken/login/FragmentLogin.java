/*
 * Shows the current one-time token with a 60-step countdown bar, the token serial, and a message
 * button describing the latest account login. Creating the view starts a device-validity check on
 * its own thread, and no second check starts while one is still running. onResume draws the token
 * and schedules TokenUpdateRunnable every second, then loads the login log in the background.
 * Background threads and network callbacks report back through LoginHandler, whose what codes 1 to
 * 4 mean sync timeout, re-login dialog, dialog dismissal and message refresh. onPause drops every
 * pending callback and message, which also stops the token refresh loop.
 */
package com.talnerix.mtoken.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NetworkUtil;
import com.talnerix.libtokens.TokenInfo;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.base.BaseFragment;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.mtoken.widget.MyConfirmDialog;

/**
 * 登录的Fragment
 */
public class FragmentLogin extends BaseFragment {
    String tag = "FragmentLogin";

    TextView serialText, tokenText;
    ImageView syncIcon;
    ProgressBar progressBar;
    private RelativeLayout messageLayout;
    Button loginButton;
    private final int codeTimeout = 1;
    private final int codeShowMessage = 2;
    private final int codeDismissDialog = 3;
    private final int codeRefresh = 4;
    int updateInterval = 1000;
    /**
     * Written by SyncTimeTask and read by SyncMonitorRunnable's thread, so it is volatile to keep
     * the monitor loop from missing the change.
     */
    volatile boolean syncDone = false;
    /**
     * Text for the message button, built by LoginLogCallback from the newest login record. It is
     * null when no record is known, and logAccountId follows it.
     */
    String logMessage = null;
    String logAccountId = null;

    /**
     * Shown dialog from handler case 2, kept so that case 3 can dismiss it.
     */
    int logCount = 0;

    MyConfirmDialog confirmDialog2;
    View rootView;

    @Override
    public boolean needsNetworkCheck() {
        super.needsNetworkCheck();
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The inflated view is kept across view recreations. On reuse it is only detached from its
        // old parent so it can be returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_login, null);
            serialText = (TextView) rootView.findViewById(R.id.tv_sn);
            tokenText = (TextView) rootView.findViewById(R.id.tv_token);
            syncIcon = (ImageView) rootView.findViewById(R.id.iv_synctime_action);
            progressBar = (ProgressBar) rootView.findViewById(R.id.pb_progressBar);

            messageLayout = (RelativeLayout) rootView.findViewById(R.id.msg_lot);
            loginButton = (Button) rootView.findViewById(R.id.btn_log);
            loginButton.setText(R.string.wellcome);
            loginButton.setOnClickListener(new AccountLogClickListener(this));

            syncIcon.setOnClickListener(new SyncClickListener());
            syncAnimation = AnimationUtils.loadAnimation(FragmentLogin.this.getActivity(),
                    R.anim.synctime_anim);
            syncAnimation.setInterpolator(new LinearInterpolator());
            // One step per second of the token's 60-second validity, matching the 60 - timeOut
            // arithmetic in refreshToken and TokenUpdateRunnable.
            progressBar.setMax(60);
        } else {
            removeFromParent(rootView);
        }

        // Runs on every view creation, but startEffectCheck ignores the call while a check thread
        // is alive.
        startEffectCheck();

        return rootView;
    }

    EffectCheckThread effectThread;

    /**
     * Synchronized on the fragment, which EffectCheckThread also locks when it clears
     * effectThread. Without the lock, a start could race a finishing thread and leave a dead
     * reference.
     */
    synchronized void startEffectCheck() {
        if (effectThread == null) {
            effectThread = new EffectCheckThread();
            effectThread.start();
        }
    }

    void refreshLogMessage() {
        // A network error always wins: the stored login record is cleared and the warning text is
        // shown instead.
        if (networkError) {
            loginButton.setText("当前网络不给力，请检查您的网络设备。");
            messageLayout.setVisibility(View.VISIBLE);
            logMessage = null;
            logAccountId = null;
        } else {
            if (logMessage != null) {
                loginButton.setText(logMessage);
                messageLayout.setVisibility(View.VISIBLE);
            } else {
                messageLayout.setVisibility(View.VISIBLE);
                loginButton.setText(R.string.wellcome);
            }
        }
    }

    void loadLoginLog() {
        // When the network is unavailable, checkNetwork has already posted the refresh message, so
        // nothing is loaded.
        if (checkNetwork()) {
            new AsyncTaskRunner(null).execute(new LoginLogLoader(this));
        }
    }

    private boolean checkNetwork() {
        if (!NetworkUtil.isNetworkAvailable(FragmentLogin.this.getActivity())) {// 判断网络是否可用
            networkError = true;
            Message msg = Message.obtain();
            msg.what = codeRefresh;
            handler.sendMessage(msg);
            return false;
        } else {
            networkError = false;
        }
        return true;
    }

    /**
     * Shared flag read by refreshLogMessage. It is set by network failures and by a failed time
     * sync, and cleared only when checkNetwork finds the network up.
     */
    boolean networkError = false;

    Handler handler = new LoginHandler(this);

    Animation syncAnimation;

    /**
     * Polls every 100 ms until EffectCheckCallback sets finished, so the thread lives exactly as
     * long as the checkTdv request.
     */
    class EffectCheckThread extends Thread {
        final FragmentLogin fragment = FragmentLogin.this;
        volatile boolean finished = false;

        @Override
        public void run() {
            Logger.d(tag, "CheckTdvEfect thread++++++++++++++++++++++++++");
            finished = false;
            AccountProxy.getInstance().checkTdv(new EffectCheckCallback(this));

            while (!finished) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Logger.d(tag, "CheckTdvEfect thread--------------------------");
            // Clearing the reference under the same lock as startEffectCheck allows a later view
            // creation to start a fresh check.
            synchronized (FragmentLogin.this) {
                effectThread = null;
            }
        }
    }

    public class SyncClickListener implements View.OnClickListener {
        final FragmentLogin fragment = FragmentLogin.this;

        @Override
        public void onClick(View v) {
            Logger.d(tag, "syncClick +++");
            // syncAnimation is loaded in onCreateView, so before that the icon is simply not
            // animated.
            if (syncAnimation != null) {
                syncIcon.startAnimation(syncAnimation);
            }
            AsyncTaskRunner runner = new AsyncTaskRunner(null);
            runner.execute(new SyncTimeTask(this));
            // Reset before the monitor thread starts, so SyncMonitorRunnable waits for this sync
            // and not an earlier one.
            syncDone = false;
            new Thread(new SyncMonitorRunnable(this)).start();
        }
    }

    final void refreshToken() {
        // Removing the pending update first keeps repeated calls from onResume or a finished sync
        // from chaining two one-second loops.
        handler.removeCallbacks(updateRunnable);
        TokenInfo tInfo = TokenProxy.getInstance().getTokenInfo();
        String token = null;
        if (tInfo != null) {
            token = TokenProxy.splitInHalf(tInfo.getmToken());
        }
        if (token == null) {
            token = "";
        }
        // A valid display token is exactly 10 characters. A null or empty token becomes "", which
        // fails this check and asks the user to restart instead of scheduling updates.
        if (token.length() != 10) {

            Log.e(tag, "reload token = " + token);
            Log.e(tag, "reload token length = " + token.length());

            showReloadDialog();
            return;
        }

        // Remaining validity in seconds becomes elapsed steps; for example, timeOut 45 sets
        // progress 15, and the bar reaches 60 after 45 more ticks.
        int timeOut = TokenProxy.getInstance().getValidTime(tInfo);
        progressBar.setProgress(60 - timeOut);

        serialText.setText("-序列号 " + TokenProxy.getInstance().getNewTokenSerialFormatted() + " -");
        tokenText.setText(token);
        Logger.d(tag, "token = " + token);
        // Starts the one-second TokenUpdateRunnable loop, which then reschedules itself.
        handler.postDelayed(updateRunnable, updateInterval);
    }

    final void showReloadDialog() {
        MyConfirmDialog dialog = new MyConfirmDialog(FragmentLogin.this.getActivity(), "提示信息",
                "令牌数据异常，请重新启动。如果问题依然存在，请卸载后重新安装！", "确认");
        // Confirming the dialog exits the whole app, and the dialog cannot be cancelled, so the
        // user cannot continue with a bad token.
        dialog.setConfirmCallback(new LogoutDialogListener(this));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    Runnable updateRunnable = new TokenUpdateRunnable(this);

    @Override
    public void onResume() {
        super.onResume();
        refreshToken();
        loadLoginLog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes everything on this handler, including updateRunnable, so the
        // countdown stops until onResume calls refreshToken again.
        handler.removeCallbacksAndMessages(null);
    }
}
