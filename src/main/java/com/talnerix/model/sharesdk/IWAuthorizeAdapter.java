/*
 * ShareSDK authorization page adapter; when the page is created, onCreate hides the ShareSDK logo.
 */
package com.talnerix.model.sharesdk;

import cn.sharesdk.framework.authorize.AuthorizeAdapter;

/**
 * 
 * 第三方授权的回调，用于实现自定义授权界的布局
 */
public class IWAuthorizeAdapter extends AuthorizeAdapter {
    @Override
    public void onCreate() {
        //隐藏logo
        hideShareSDKLogo();
    }
}
