package com.talnerix.mtoken.view;

/**
 * Register screen exposing a secret, confirming registration and binding a number.
 */
public interface RegisterView extends BaseView {
    String launchLockCheck();

    String getSecret();

    void confirmRegister();

    void bindAccount(String phoneNumber, String code);
}
