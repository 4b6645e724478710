/*
 * Base view that takes a verify code, submits it, and shows a phone number with its code.
 */
package com.talnerix.mtoken.view;

public interface VerifyView extends BaseView {
    String launchLockCheck();

    void submit();

    String getVerifyCode();

    void showVerification(String phoneNumber, String code);

}
