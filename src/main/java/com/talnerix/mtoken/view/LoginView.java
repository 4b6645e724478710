package com.talnerix.mtoken.view;

import android.content.Context;

/**
 * Mail sign-in screen: the address and code typed in, the code button countdown, and UI work.
 */
public interface LoginView {
    void resetCodeButton();
    void updateCodeButton(String account, String text);

    String getMail();

    String getVerifyCode();
    Context getViewContext();
    void finishView();
    void showLoading();
    void hideLoading();
    void showTip(String msg);
    void postUiMessage(int mesID, Object obj);
}
