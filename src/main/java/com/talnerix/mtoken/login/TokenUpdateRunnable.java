/*
 * Runs once per second on the fragment's handler, advancing the countdown bar by one step and,
 * when the bar is full, reading a fresh token and realigning the bar to its remaining validity.
 */
package com.talnerix.mtoken.login;

import android.util.Log;

import com.talnerix.common.util.Logger;
import com.talnerix.libtokens.TokenInfo;
import com.talnerix.mtoken.login.token.TokenProxy;

class TokenUpdateRunnable implements Runnable {
    final FragmentLogin owner;

    TokenUpdateRunnable(FragmentLogin b) {
        owner = b;
    }

    @Override
    public void run() {
        try {
            // Most ticks only move the bar. With max 60, the token text is replaced only on the
            // tick after progress reaches 60.
            if (owner.progressBar.getProgress() < owner.progressBar.getMax()) {
                owner.progressBar.setProgress(owner.progressBar.getProgress() + 1);
            } else {
                TokenInfo tInfo = TokenProxy.getInstance().getTokenInfo();
                String token = TokenProxy.splitInHalf(tInfo.getmToken());
                if (token == null) {
                    token = "";
                }

                // Same 10-character rule as refreshToken. Returning here skips the repost, so the
                // loop stops behind the restart dialog.
                if (token.length() != 10) {

                    Log.e(owner.tag, "reload token = " + token);
                    Log.e(owner.tag, "reload token length = " + token.length());

                    owner.showReloadDialog();
                    return;
                }
                // For example, 58 seconds left sets progress to 2, so the next refresh comes about
                // 58 ticks later.
                int timeOut = TokenProxy.getInstance().getValidTime(tInfo);
                owner.progressBar.setProgress(60 - timeOut);

                Logger.d(owner.tag, "updateRunnable token = " + token);
                owner.tokenText.setText(token);
            }
            // Self-rescheduling is what keeps the loop going; onPause removes it.
            owner.handler.postDelayed(this, owner.updateInterval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
