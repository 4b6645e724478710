/*
 * Background task behind the sync button: it checks whether the token's time is in sync and, on
 * the UI side, stops the spinner, marks the sync done and either redraws the token or shows the
 * failure.
 */
package com.talnerix.mtoken.login;

import android.os.Message;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.login.token.TokenProxy;

class SyncTimeTask implements BackgroundTask<Boolean> {
    final FragmentLogin.SyncClickListener owner;

    SyncTimeTask(FragmentLogin.SyncClickListener b) {
        owner = b;
    }

    @Override
    public Boolean doInBackground() {
        return runSync();
    }

    public Boolean runSync() {
        try {
            // Waits briefly before asking whether the token is synced; an interrupt only cuts the
            // wait short.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return TokenProxy.getInstance().isNewTokenSynced();
    }

    @Override
    public void onPostExecute(Boolean result) {
        owner.fragment.syncIcon.clearAnimation();
        // Setting this ends SyncMonitorRunnable's loop, so no timeout toast follows a completed
        // sync.
        owner.fragment.syncDone = true;
        if (result) {
            ToastUtil.show(owner.fragment.getActivity(), owner.fragment.getString(R.string.login_synctime_ok));
            // Redrawing also restarts the one-second update loop from the token's current
            // remaining time.
            owner.fragment.refreshToken();
        } else {
            ToastUtil.show(owner.fragment.getActivity(), owner.fragment.getString(R.string.login_synctime_fail));
            // A failed sync is shown on the message button as a network problem via handler code
            // 4.
            owner.fragment.networkError=true;
            Message msg2 = Message.obtain();
            msg2.what = 4;
            owner.fragment.handler.sendMessage(msg2);
        }
    }
}
