package com.talnerix.model.push;

import com.talnerix.mtoken.my.bean.MsgInfo;

/**
 * Message strings take the form "[time]content"; BasePushParser shows how each part is cut out.
 */
public interface PushParser {

    /**
     * 
     * 方法描述：解析消息
     * 参数：@param msgJson
     * 参数：@param type
     * 返回类型：MsgInfo
     */
    public  MsgInfo parseMsgInfo(String msgJson ,int type);

    /**
     * 
     * 方法描述：获取消息信息中的时间
     * 参数：@param msgStr
     * 参数：@return
     * 返回类型：String
     */
    public  String getTime(String msgStr);

    /**
     * 
     * 方法描述：获取消息中的body
     * 参数：@param msgStr
     * 参数：@return
     * 返回类型：String
     */
    public  String getData(String msgStr);

}
