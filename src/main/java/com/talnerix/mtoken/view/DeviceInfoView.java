package com.talnerix.mtoken.view;

/**
 * Screen exposing device id, phone and token values to callers.
 */
public interface DeviceInfoView extends BaseView {
    String launchLockCheck();

    String getDeviceId();

    String getPhone();

    String getToken();
}
