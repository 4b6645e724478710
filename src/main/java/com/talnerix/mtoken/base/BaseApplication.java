/*
 * Application entry point that runs one-time global setup. It initialises the account note and
 * preference stores and registers proto message extensions. It reads server addresses and a
 * payment app id from manifest meta-data, then initialises push, logging, toast, network, image
 * loading, sharing and token components. The COMPILE_MODE meta-data value decides debug mode,
 * which goes to the push library, the logger and the network and image modules. That value is read
 * inside the try block, so every call after the block depends on the meta-data step coming first.
 */
package com.talnerix.mtoken.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.d.a.b_2;
import com.talnerix.support.PreferenceManager;
import com.talnerix.support.ServerConfig;
import com.talnerix.model.service.ImageLoaderHelper;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.share.ShareManager;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.network.config.ProtoExtensions;
import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.xaction.protocol.MessageContentExtensions;
import com.talnerix.xcloud.st.proto.SecurityToken;

public class BaseApplication extends Application {

    private final String logTag = getClass().getSimpleName();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // =================初始化开始================
        Context context = getApplicationContext();

        // 全局初始化
        AccountNoteStore.init(this);
        // The preference context is set before any code below reads or writes PreferenceManager,
        // including the payment app id stored during the meta-data step.
        PreferenceManager.getInstance().setContext(context);

        // 自定义proto extension 扩展注册
        ProtoExtensions.ExtensionRegistryHelper registry = ProtoExtensions.ExtensionRegistryHelper.getInstance();
        // Security Token
        registry.register(SecurityToken.initData);
        // Each extension is registered once in the shared registry, so messages that carry these
        // fields can be decoded with them.
        registry.register(SecurityToken.accArray);
        registry.register(SecurityToken.accStat);
        registry.register(SecurityToken.accStatArray);
        registry.register(SecurityToken.accRegInfo);
        registry.register(SecurityToken.loginLogArray);
        registry.register(SecurityToken.savedBaseInfo);
        registry.register(SecurityToken.pzArray);
        registry.register(SecurityToken.orderResult);
        registry.register(SecurityToken.orderArray);
        registry.register(SecurityToken.orderStat);
        registry.register(SecurityToken.batchRsArray);
        registry.register(SecurityToken.syncTimeData);
        registry.register(SecurityToken.helperItemArray);
        registry.register(SecurityToken.workOrderArray);
        registry.register(SecurityToken.fAQJSON);
        registry.register(SecurityToken.pushLogArray);

        // XAction
        registry.register(MessageContentExtensions.queryRequest);
        // XAction message content extensions go into the same registry as the security token ones.
        registry.register(MessageContentExtensions.messageBody);
        registry.register(MessageContentExtensions.authInfo);


        // 开发与发布版本的配置切换
        boolean isDebugModel = false;
        // Release mode is the default. If the package lookup throws, isDebugModel stays false and
        // the server fields keep their previous values.
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    getPackageName(), PackageManager.GET_META_DATA);
            // 微信支付AppID
            PreferenceManager.defaultString = appInfo.metaData.getString("WXPAY_APPID");
            Logger.debug(logTag, "------->WXPAY_APPID:" + PreferenceManager.defaultString);

            // 配置服务地址
            ServerConfig.httpTokenUrl = appInfo.metaData.getString("CONFIG_ADDRESS");
            Logger.debug(logTag, "------->CONFIG_ADDRESS:" + ServerConfig.httpTokenUrl);

            // Meta-data keys and fields differ in name: CONFIG_ADDRESS fills httpTokenUrl,
            // CS_ADDRESS fills fallbackXactionUrl, NTP_ADDRESS fills xactionUrl and TOKEN_ADDRESS
            // fills backupXactionUrl.
            ServerConfig.fallbackXactionUrl = appInfo.metaData.getString("CS_ADDRESS");
            Logger.debug(logTag, "------->CS_ADDRESS:" + ServerConfig.fallbackXactionUrl);

            ServerConfig.xactionUrl = appInfo.metaData.getString("NTP_ADDRESS");
            Logger.debug(logTag, "------->NTP_ADDRESS:" + ServerConfig.xactionUrl);

            ServerConfig.backupXactionUrl = appInfo.metaData.getString("TOKEN_ADDRESS");
            Logger.debug(logTag, "------->TOKEN_ADDRESS:" + ServerConfig.backupXactionUrl);

            // 开发或发布版本模式，debug编译为开发版本
            String mode = appInfo.metaData.getString("COMPILE_MODE");
            // Only a non-empty value equal to debug, ignoring case, turns debug on; for example
            // DEBUG or Debug. The value release, an empty value or a missing key all leave it
            // false.
            isDebugModel = (!TextUtils.isEmpty(mode) && mode.equalsIgnoreCase("debug")) ? true : false;
            Logger.debug(logTag, "------->COMPILE_MODE:%s, debug:%s", mode, isDebugModel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 推送初始化
        JPushInterface.setDebugMode(isDebugModel);
        // Push debug mode is set first, using the value decided from meta-data.
        JPushInterface.init(this);

        // log开发环境打开，发布环境关闭
        Logger.enabled = isDebugModel;
        // Logging is switched to match the build mode before the toast and network modules start.
        ToastUtil.init(this);

        b_2.a(false);

        // 网络模块初始化
        RequesterFactory.init(this, isDebugModel);

        // image工具初始化
        ImageLoaderHelper.init(this, isDebugModel);

        // 预加载分享组件
        ShareManager.getShareAction(this);

        // 预配置TokenProxy
        TokenProxy.getInstance();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
