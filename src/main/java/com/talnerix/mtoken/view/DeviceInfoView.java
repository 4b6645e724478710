package com.talnerix.mtoken.view;

/**
 * Screen exposing the phone, its SMS code, the account name and the encoded password.
 */
public interface DeviceInfoView extends BaseView {
    String launchLockCheck();

    String getAccountName();

    String getPhone();

    String getToken();
}
