/*
 * Static entry points that return the ShareSdkImpl singleton; getShareAction also runs initSdk
 * with the given context before returning it.
 */
package com.talnerix.model.share;

import android.content.Context;

public class ShareManager {

    
    /**
     * 
     * 方法描述：获取一个初始化后的实例
     * 返回类型：ShareAction
     */
    public static ShareAction getShareAction(Context ctx){
        // Runs ShareSDK.initSDK on every call, not only the first.
        return getInstance().initSdk(ctx);
    }
    
 
    
    /**
     * 
     * 方法描述：获得分享的实例对象
     * 返回类型：ShareAction
     */
    public static ShareAction getInstance(){
        return  ShareSdkImpl.getInstance();
    }
    
  
      
}
