package com.talnerix.model.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.model.AppManager;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;
import com.talnerix.support.PreferenceManager;

/**
 * 版本更新：UpdateConfigCallback loads the update configuration {"v":{"a":{"c","uc","d","u"}}}
 * into the static fields, then checkUpdate(boolean) compares them with this app's versionCode.
 */
public class UpdateManager {

    /**
     * The check in progress; set by checkUpdate(UpdateListener, boolean), cleared when it fails.
     */
    static UpdateManager instance;

    /**
     * c: the latest versionCode offered.
     */
    static int versionCode;

    /**
     * uc: an app whose versionCode is below this must update (forced update).
     */
    static int updateCode;

    /**
     * d: the text shown in the update dialog.
     */
    static String description;

    /**
     * u: the apk address handed to UpdateService.
     */
    static String downloadUrl;

    final UpdateListener listener;

    UpdateManager(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the configuration in the background. forceUpdate is true when the user asks from the
     * settings screen and false at start; the decision is the same either way.
     */
    public static void checkUpdate(UpdateListener listener, boolean forceUpdate) {
        instance = new UpdateManager(listener);
        new AsyncTaskRunner(null).execute(new UpdateConfigCallback(forceUpdate));
    }

    /**
     * Runs on the UI thread once the configuration is loaded. No newer version: the listener hears
     * onConfigLoaded at once. A newer version: a dialog over the current activity offers it; for
     * an optional one the listener hears onConfigLoaded when the dialog is dismissed, for a forced
     * one (this versionCode below uc) the dismissal restarts the launcher with mode -3, which
     * closes every activity.
     */
    static void checkUpdate(boolean forceUpdate) {
        // UpdateConfigCallback calls this after a parse error too; that check has failed already.
        if (instance == null) {
            return;
        }
        Context appContext = PreferenceManager.getInstance().getContext();
        int currentCode;
        try {
            currentCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            currentCode = 0;
        }
        if (currentCode >= versionCode) {
            instance.listener.onConfigLoaded();
            return;
        }
        Context context = AppManager.getInstance().getCurActivity();
        MyConfirmChoseDialog dialog = new MyConfirmChoseDialog(context, "发现新版本", description, "立即更新");
        if (currentCode < updateCode) {
            dialog.setConfirmCallback(new DownloadConfirmListener(context, dialog));
            dialog.setOnDismissListener(new RestartLauncherOnDismiss(context));
        } else {
            dialog.setConfirmCallback(new UpdateConfirmListener(context, dialog));
            dialog.setOnDismissListener(new DialogDismissListener(instance.listener));
        }
        dialog.show();
    }

    /**
     * The configuration could not be loaded or parsed.
     */
    void onCheckFailed() {
        instance = null;
        listener.onConfigLoadError();
    }

    /**
     * Starts UpdateService on downloadUrl; it shows the progress notification and opens the
     * installer.
     */
    static void startDownload(Context context) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("url", downloadUrl);
        context.startService(intent);
    }

    public interface UpdateListener {

        void onConfigLoaded();

        void onConfigLoadError();
    }
}
