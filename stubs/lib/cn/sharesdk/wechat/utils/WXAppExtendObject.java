/*
 * Stand-in for ShareSDK's WeChat app-extend payload, which no package registry serves.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
