/*
 * Stand-in for ShareSDK's WeChat media message, which no package registry serves.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    /** Payload of a message, e.g. WXAppExtendObject. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
