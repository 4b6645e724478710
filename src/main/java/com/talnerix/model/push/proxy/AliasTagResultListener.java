/*
 * Receives the push SDK's alias-and-tags result and only logs it under the MessagePushProxy tag.
 * Code 0 is logged as success, 6002 as a timeout at info level, and any other code as an error
 * with its value.
 */
package com.talnerix.model.push.proxy;

import cn.jpush.android.api.TagAliasCallback;

import com.talnerix.common.util.Logger;

import java.util.Set;

/**
 * 极光的别名-Tags回调，记录日志。
 */
class AliasTagResultListener implements TagAliasCallback {
    final MessagePushProxy proxy;

    AliasTagResultListener(final MessagePushProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                Logger.info("MessagePushProxy", "Set tag and alias success");
                break;

            case 6002:
                Logger.info("MessagePushProxy", "Failed to set alias and tags due to timeout. Try again after 60s.");
                break;

            default:
                Logger.error("MessagePushProxy", "Failed with errorCode = " + code);
        }
    }
}
