/*
 * Logs the push SDK's tag-and-alias result with the same three-way split as
 * AliasTagResultListener: 0 as success, 6002 as a timeout at info level, and anything else as an
 * error with its code. MessagePushProxy.setAliasAndTags passes an instance of this class as its
 * callback.
 */
package com.talnerix.model.push.proxy;

import cn.jpush.android.api.TagAliasCallback;

import com.talnerix.common.util.Logger;

import java.util.Set;

/**
 * 极光tags回调接口，只打印日志
 */
class TagResultLogger implements TagAliasCallback {
    final MessagePushProxy proxy;

    TagResultLogger(MessagePushProxy proxy) {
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
