/*
 * Stand-in for ShareSDK's WeChat callback activity, which no package registry serves. Subclasses
 * override the two message hooks; by default they do nothing.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
