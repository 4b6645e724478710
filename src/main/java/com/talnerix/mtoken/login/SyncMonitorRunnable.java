/*
 * Watches a time sync started by SyncClickListener and reports a timeout through handler code 1 if
 * SyncTimeTask has not set syncDone after about ten seconds.
 */
package com.talnerix.mtoken.login;

import com.talnerix.common.util.Logger;

class SyncMonitorRunnable implements Runnable {
    final FragmentLogin.SyncClickListener owner;

    SyncMonitorRunnable(FragmentLogin.SyncClickListener b) {
        owner = b;
    }

    @Override
    public void run() {
        int ct = 0;
        while (!owner.fragment.syncDone) {
            try {
                Logger.d(owner.fragment.tag, "--监听更新");
                // Ct goes up once per one-second pass: passes 1 to 10 increment it, and the 11th
                // pass sees 10, sets syncDone itself and posts the timeout. The loop then ends on
                // its next check.
                if (ct >= 10) {
                    owner.fragment.syncDone = true;
                    Logger.d(owner.fragment.tag, "--监听更新超时");
                    android.os.Message msg = android.os.Message.obtain();
                    msg.what = 1;
                    owner.fragment.handler.sendMessage(msg);
                } else {
                    ct = ct + 1;
                }
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
