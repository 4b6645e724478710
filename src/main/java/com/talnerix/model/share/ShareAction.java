package com.talnerix.model.share;

import android.content.Context;

/**
 * 类描述： 分享的动作定义接口，具体实现交由各子类。
 */
public interface ShareAction {
    
    /**
     * 方法描述：初始化SDK
     * 返回类型：ShareAction
     */
    ShareAction initSdk(Context ctx);
    
    /**
     * 
     * 方法描述：分享Action
     * 参数：@param ctx
     * 参数：@param shareAction 分享内容
     * 返回类型：void
     */
    void showShare(Context ctx , ShareContent shareAction);
}
