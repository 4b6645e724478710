package com.talnerix.mtoken.view;

import android.content.Context;

/**
 * Phone sign-in screen: the number and code typed in, the code button countdown, and UI work.
 */
public interface RegisterView {
    String getPhone();

    String getVerifyCode();

    void resetCodeButton();

    void updateCodeButton(String account, String text);
    Context getViewContext();
    void finishView();
    void showLoading();
    void hideLoading();
    void showTip(String msg);
    void postUiMessage(int mesID, Object obj);
}
