/*
 * Hands out the PushParser from MsgDataStore.getInstance(), so callers see only the interface.
 */
package com.talnerix.model.push;

/**
 * 
 * 类描述：推送处理类（解析极光推送来的消息）
 */
public final class PushManager {

    public static PushParser getInstance(){
        return MsgDataStore.getInstance();
    }
}
