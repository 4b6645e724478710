package com.talnerix.mtoken.view;

/**
 * Login screen that submits, stores credentials and exposes the password.
 */
public interface LoginView extends BaseView {
    void submit();
    void saveCredentials(String username, String password);

    String launchLockCheck();

    String getPassword();
}
