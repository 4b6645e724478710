package com.talnerix.config;

import com.talnerix.support.PreferenceManager;

public class Constants {

    /**
     * WeChat app id: the manifest's WXPAY_APPID, which BaseApplication stores in
     * PreferenceManager.defaultString before any activity starts. Pay requests use that same value.
     */
    public static final String WX_APP_ID = PreferenceManager.defaultString;
}
