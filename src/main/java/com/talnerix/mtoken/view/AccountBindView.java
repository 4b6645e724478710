/*
 * Implemented by AccountBindActivity: bind result callbacks, notices, and the phone number to
 * bind.
 */
package com.talnerix.mtoken.view;

public interface AccountBindView extends BaseView {
    void showBindSuccess();
    void showNotice(String msg);
    void showBindFailure();

    String getPhoneNumber();
}
