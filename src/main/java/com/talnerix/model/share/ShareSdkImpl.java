/*
 * Implements ShareAction over ShareSDK's OnekeyShare as a lazily created singleton. inited starts
 * true and initSdk sets it false, so showShare initializes the SDK itself only when initSdk has
 * not run yet. It then copies every ShareContent field into a new OnekeyShare and shows it.
 */
package com.talnerix.model.share;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.talnerix.common.util.Logger;

/**
 * 类描述： 分享SDK的具体实现
 */
public class ShareSdkImpl implements ShareAction{

    private static ShareSdkImpl instance;
    private final String tag = getClass().getSimpleName();
    private boolean inited = true ;
    
    public static ShareSdkImpl getInstance(){
        // Created on the first getInstance call; every later call returns the same object.
        if(instance == null){
            instance = new ShareSdkImpl();
        }
        return instance;
    }
    
    @Override
    public ShareAction initSdk(Context ctx){
        ShareSDK.initSDK(ctx);
        inited = false;
        return this ;
    }

    @Override
    public void showShare(Context ctx, ShareContent shareContent) {
        Logger.d(tag, "share start to do ShareSDK");
        if(inited){
            initSdk(ctx);// 初始化SDK
        }
        // A fresh OnekeyShare on each call, so no settings carry over between shares.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize(); 

        // title标题
        oks.setTitle(shareContent.getTitle());

        // titleUrl 跳转链接
        oks.setTitleUrl(shareContent.getTitleUrl());
        // text是分享文本
        oks.setText(shareContent.getText());
        // 分享网络图片
        oks.setImageUrl(shareContent.getImageUrl());
        // url
        oks.setUrl(shareContent.getUrl());
        // site是分享此内容的网站名称
        oks.setSite(shareContent.getSite());
        oks.setSiteUrl(shareContent.getSiteUrl());
        // 启动分享GUI
        oks.show(ctx);
    }
}
