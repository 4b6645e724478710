/*
 * Base activity that registers itself with AppManager, installs a custom action-bar title view,
 * and opens the gesture-lock check when the screen turns off while a gesture password is set.
 * Lifecycle callbacks keep a resumed flag and tell AppManager and the push library which activity
 * is in front. A loading dialog and a confirm dialog share one dialogShowing flag, so these
 * methods show at most one at a time. Each show method first closes the other dialog, and the
 * confirm dialog closes itself after eight seconds.
 */
package com.talnerix.mtoken.base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.d.a.b_2;
import com.talnerix.model.AppManager;
import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.my.MyLockCheckActivity;
import com.talnerix.mtoken.widget.LoadingDialog;
import com.talnerix.mtoken.widget.MyConfirmDialog;
import com.talnerix.common.util.Logger;
import com.talnerix.util.common.ScreenStateMonitor;
import com.talnerix.common.util.ToastUtil;

public class BaseActivity extends FragmentActivity {
    /**
     * Uses the runtime class, so log lines carry the subclass name.
     */
    public final String tag = this.getClass().getSimpleName();
    public LayoutInflater layoutInflater;
    protected ActionBar actionBar;
    Context context;
    /**
     * Created with the activity and used only to post and cancel the confirm dialog's
     * auto-dismiss.
     */
    private Handler handler = new Handler();
    /**
     * Set true in onCreate and onResume and false in onPause. While it is false, the dialog
     * methods neither show nor dismiss dialogs.
     */
    private boolean resumed;
    /**
     * Set by either show method and cleared by either dismiss method, even when a dismiss skips
     * the dialog because the activity is paused.
     */
    private boolean dialogShowing;
    private LoadingDialog loadingDialog;
    private MyConfirmDialog confirmDialog;

    private TextView titleView;

    private ScreenStateMonitor screenStateMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add activity to appmanager
        AppManager.getInstance().addActivity(this);

        context = this;

        actionBar = getActionBar();
        layoutInflater = getLayoutInflater();
        // A subclass that returns false keeps the default bar, and titleView stays null.
        if (isActionBarEnabled())
            initActionBar(actionBar);
        // Set here as well as in onResume, so dialogs can be shown before the first onResume.
        resumed = true;
        dialogShowing = false;
        screenStateMonitor = new ScreenStateMonitor(this);
        screenStateMonitor.setListener(new ScreenStateMonitor.ScreenStateListener() {
            @Override
            public void onScreenStateChange(boolean screenOn) {
                Logger.debug(tag, "onScreenStateChange+++++++++++");
                // Only the screen-off edge acts. A password counts as set when it is enabled and
                // its stored value is non-empty.
                if (!screenOn) {
                    if (GestureUtils.isPasswordEnabled(context)
                            && GestureUtils.getPassword(context).length > 0) {
                        Logger.debug(tag, "关屏验证手势密码");
                        launchLockCheck();
                    }
                }
            }
        });
    }

    private void launchLockCheck() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MyLockCheckActivity.class);
        intent.putExtra("current", "resume");
        // If the lock check activity is already at the top of the task, it is reused instead of
        // stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        resumed = true;
        JPushInterface.onResume(context);
        AppManager.getInstance().setCurActivity(this);
        super.onResume();
        b_2.a(this.getClass().getName());
        b_2.b(this);
    }

    @Override
    protected void onPause() {
        resumed = false;
        JPushInterface.onPause(this);
        // Cleared so AppManager has no current activity between this pause and the next resume.
        AppManager.getInstance().setCurActivity((Activity) null);
        super.onPause();
        // Pending toasts are cancelled so they do not linger over the next screen.
        ToastUtil.cancelToast();
        b_2.b(this.getClass().getName());
        b_2.a(this);
    }

    @Override
    protected void onDestroy() {
        if (screenStateMonitor != null) {
            screenStateMonitor.release();
        }
        super.onDestroy();
    }

    public boolean isActivityResumed() {
        return resumed;
    }

    protected boolean isActionBarEnabled() {
        return true;
    }

    /**
     * Returns true only when an action bar exists; onCreate ignores the result.
     */
    private boolean initActionBar(ActionBar bar) {
        boolean result = false;
        if (bar != null) {
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayShowHomeEnabled(false);
            bar.setDisplayShowCustomEnabled(true);
            bar.setCustomView(R.layout.actionbar_login_phone);
            titleView = (TextView) bar.getCustomView().findViewById(R.id.tile_tv);
            result = true;
        }
        return result;
    }

    public void setTitleText(String text) {
        if (text == null) {
            // A null title falls back to the app name.
            text = this.getString(R.string.app_name);
        }
        // Without an action bar, or when a subclass disables it, the call changes nothing.
        if (isActionBarEnabled() && actionBar != null) {
            if (titleView != null) {
                titleView.setText(text);
            }
            actionBar.setTitle(text);
        }
    }

    public void dismissWaitDialog() {
        // While paused, the dialog is not dismissed and its reference is kept. The flag is still
        // cleared, so a later showWaitDialog reuses that cached dialog.
        if (resumed) {
            if (loadingDialog != null) {
                try {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        dialogShowing = false;
    }

    /**
     * 显示loading
     */
    public LoadingDialog showWaitDialog() {
        LoadingDialog result = null;
        // A show call while any dialog is up returns null and changes nothing. So does a call
        // while the activity is paused.
        if (dialogShowing) {
            Logger.debug(tag, "showWaitDialog is not null!");
        } else if (resumed) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.create(this);
            }
            if (loadingDialog != null) {
                // This also clears dialogShowing, which is set again just below.
                dismissConfirmDialog();
                loadingDialog.setMessage("正在加载中...");
                loadingDialog.show();
            }
            dialogShowing = true;
            result = loadingDialog;
        }
        return result;
    }

    public void dismissConfirmDialog() {
        if (resumed) {
            if (confirmDialog != null) {
                try {
                    confirmDialog.dismiss();
                    confirmDialog = null;
                    // The pending auto-dismiss is removed so it cannot close a later confirm
                    // dialog early.
                    handler.removeCallbacks(dismissConfirmTask);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        dialogShowing = false;
    }

    public MyConfirmDialog showConfirmDialog(String title, String des) {
        MyConfirmDialog result = null;
        if (dialogShowing) {
            Logger.debug(tag, "showConformDialog is not null!");
        } else if (resumed) {
            if (confirmDialog == null) {
                // Title and text are used only when a new dialog is built here. A dialog still
                // referenced from an earlier call is reused as it is.
                confirmDialog = new MyConfirmDialog(this, title != null ? title : "提示信息", des, "确定");
            }
            if (confirmDialog != null) {
                dismissWaitDialog();
                confirmDialog.setConfirmCallback(new MyConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        dismissConfirmDialog();
                    }
                });
                confirmDialog.show();
                dialogShowing = true;
                // After 8 * 1000 = 8000 ms, dismissConfirmTask closes the dialog unless the user
                // confirmed first.
                handler.postDelayed(dismissConfirmTask, 8 * 1000);
            }
            result = confirmDialog;
        }

        return result;
    }


    Runnable dismissConfirmTask = new Runnable() {
        @Override
        public void run() {
            dismissConfirmDialog();
        }
    };
}
