/*
 * Stand-in for ShareSDK's WeChat callback activity, which no package registry serves. WeChat
 * starts it with two intent extras:
 * - "wx_request": "get" when WeChat asks the app for content (onGetMessageFromWXReq), "show" when
 *   it shows a message of the app (onShowMessageFromWXReq); other values call neither hook;
 * - "wx_ext_info": the extInfo of the message's WXAppExtendObject; without it the message has no
 *   payload.
 * On create it calls the hook the request names with that message, then finishes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WXMediaMessage msg = new WXMediaMessage();
        if (intent.hasExtra("wx_ext_info")) {
            WXAppExtendObject ext = new WXAppExtendObject();
            ext.extInfo = intent.getStringExtra("wx_ext_info");
            msg.mediaObject = ext;
        }
        String request = intent.getStringExtra("wx_request");
        if ("get".equals(request)) {
            onGetMessageFromWXReq(msg);
        } else if ("show".equals(request)) {
            onShowMessageFromWXReq(msg);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
