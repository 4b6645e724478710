/*
 * Wraps the JPush SDK behind one shared instance. It turns raw push strings into MsgInfo objects
 * via PushManager, and it keeps the device's push tags in step with three on/off switches stored
 * in AccountNoteStore. Each setter stores its switch, then re-sends the whole tag set with the
 * other two switches read back from storage, so every update carries all three. The alias sent
 * with the tags is built from the current token serial plus device info and encoded by StringUtil.
 * stopJpush sends an empty alias and an empty tag set in one call.
 */
package com.talnerix.model.push.proxy;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.StringUtil;
import com.talnerix.model.push.PushManager;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.mtoken.my.bean.MsgInfo;
import com.talnerix.support.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 极光推送的代理，负责消息解析与推送标签设置。
 */
public class MessagePushProxy {

	
	private static MessagePushProxy instance = null;
    private final String TAG = "MessagePushProxy";

    /**
     * Pattern for the bracketed time prefix. parseMessage both parses incoming times with it and
     * formats the current time with it, so the two sides must keep the same layout.
     */
    public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final TagAliasCallback aliasListener;
    private final TagAliasCallback tagListener;

    MessagePushProxy() {
        aliasListener = new AliasTagResultListener(this);
        tagListener = new TagResultLogger(this);
    }

    /**
     * The instance is created on first use under a lock on a string literal. The tag refresh from
     * the stored switches runs only on calls that found instance null at the outer check. Later
     * calls return the cached instance without contacting JPush.
     */
    public static MessagePushProxy getInstance() {
        // 双重检查，避免每次都进入同步块
        if (instance == null) {
            synchronized ("MSGPRO_KEY") {
                if (instance == null) {
                    instance = new MessagePushProxy();
                }
                // 每次获取实例都会刷新推送标签
                instance.updateJpushTags(instance.isPayMsgOn(), instance.isActMsgOn(), instance.isCsMsgOn());
                return instance;
            }
        } else {
            return instance;
        }
    }

    /**
     * Logs whatever alias and tags are passed, at error level, then hands them to JPush with
     * TagResultLogger as the callback that reports the outcome.
     */
    public void setAliasAndTags(String alias, Set<String> tags) {
        Logger.error(TAG, String.format("alias:%s,tag:%s", alias, tags));
        JPushInterface.setAliasAndTags(PreferenceManager.getInstance().getContext(), alias, tags, tagListener);
    }

    /**
     * 解析推送消息，返回MsgInfo对象;
     * <p/>
     * 1：解析时间与data字符串；<br>
     * 2：判断 msg 包含 [账号]、[充值]、[客服] 或都不包含, 四种。<br>
     *
     * @param msg 极光推送过来的字符串
     */
    public MsgInfo parseMessage(String msg) {
        // Stays -1 when none of the three bracketed markers matches. The markers [账号], [充值] and
        // [客服] set it to 1, 2 and 3, and the value is passed on to parseMsgInfo.
        int cardId = -1;

        // 摘出时间字段，没有则补上当前时间
        try {
            // Any exception here lands in the catch below, whether the time cannot be extracted or
            // does not match DATE_FORMAT.
            String time = PushManager.getInstance().getTime(msg);
            Date sendTime = DATE_FORMAT.parse(time);
            Logger.debug(TAG, "推送中包含时间字段：time = %s, date = %s", time, sendTime.toString());
        } catch (Exception e) {
            String sendTime = DATE_FORMAT.format(new Date());
            // Example: a message "abc" without a time becomes "[yyyy-MM-dd HH:mm:ss]abc" with the
            // current time filled in. Later getTime and getData calls then see the same layout as
            // a timed message.
            msg = String.format("[%s]%s", sendTime, msg);
            Logger.debug(TAG, "推送中不包含时间字段，自己添加了当前时间：" + sendTime);
        }

        // Markers are checked in this order, so a message containing both [账号] and [充值] is
        // classified as 1.
        if (-1 != msg.indexOf("[账号]")) {
            cardId = 1;

            // The switch only controls this debug logging. The message is still parsed and
            // returned when the switch is off.
            if (getInstance().isActMsgOn()) {
                Logger.debug(TAG, "time =  " + PushManager.getInstance().getTime(msg));
                Logger.debug(TAG, "data =  " + PushManager.getInstance().getData(msg));
            }

        } else if (-1 != msg.indexOf("[充值]")) {
            cardId = 2;

            if (getInstance().isPayMsgOn()) {
                Logger.debug(TAG, "time =  " + PushManager.getInstance().getTime(msg));
                Logger.debug(TAG, "data =  " + PushManager.getInstance().getData(msg));
            }

        } else if (-1 != msg.indexOf("[客服]")) {
            cardId = 3;

            if (getInstance().isCsMsgOn()) {
                Logger.debug(TAG, "time =  " + PushManager.getInstance().getTime(msg));
                Logger.debug(TAG, "data =  " + PushManager.getInstance().getData(msg));
            }

        } else {

            Logger.debug(TAG, "time =  " + PushManager.getInstance().getTime(msg));
            Logger.debug(TAG, "data =  " + PushManager.getInstance().getData(msg));

        }

        String data = PushManager.getInstance().getData(msg);
        return PushManager.getInstance().parseMsgInfo(data, cardId);
    }

    /**
     * 设置充值消息是否开启，默认开启
     *
     * @param turnMsgPayOff true 为接收 false为不接收
     */
    public void setPayMsgOff(boolean turnMsgPayOff) {
        Logger.debug(TAG, "turnMsgPayOff = " + turnMsgPayOff);
        // The value is stored as given, with true meaning receive, under the same key that
        // isPayMsgOn reads.
        AccountNoteStore.getInstance().putBoolean("MSGPRO_KEY_PAY", turnMsgPayOff);
        // The new value is passed in directly rather than re-read, while the other two switches
        // come from storage.
        updateJpushTags(turnMsgPayOff, isActMsgOn(), isCsMsgOn());
    }

    /**
     * 读取用户是否接受了充值推送，默认开启,返回值为true则表示用户接收了
     */
    public boolean isPayMsgOn() {
        // Returns true when the key has never been written, so a fresh install subscribes to the
        // CHARGE tag. The other two readers default the same way.
        return AccountNoteStore.getInstance().getBoolean("MSGPRO_KEY_PAY", true);
    }

    /**
     * 设置账户消息是否开启，默认开启
     *
     * @param turnMsgActOff true 为接收 false为不接收
     */
    public void setActMsgOff(boolean turnMsgActOff) {
        Logger.debug(TAG, "turnMsgActOff = " + turnMsgActOff);
        AccountNoteStore.getInstance().putBoolean("MSGPRO_KEY_ACT", turnMsgActOff);
        updateJpushTags(isPayMsgOn(), turnMsgActOff, isCsMsgOn());
    }

    /**
     * 读取用户是否接受了账户推送，默认开启,返回值为true则表示用户接收了
     */
    public boolean isActMsgOn() {
        return AccountNoteStore.getInstance().getBoolean("MSGPRO_KEY_ACT", true);
    }

    /**
     * 设置消息是否开启，默认开启
     *
     * @param turnMsgCS true 为接收 false为不接收
     */
    public void setCsMsgOff(boolean turnMsgCS) {
        Logger.debug(TAG, "turnMsgCS = " + turnMsgCS);
        AccountNoteStore.getInstance().putBoolean("MSGPRO_KEY_CS", turnMsgCS);
        updateJpushTags(isPayMsgOn(), isActMsgOn(), turnMsgCS);

    }

    /**
     * 读取用户是否接受了消息推送，默认开启,返回值为true则表示用户接收了
     */
    public boolean isCsMsgOn() {
        return AccountNoteStore.getInstance().getBoolean("MSGPRO_KEY_CS", true);
    }

    /**
     * 更新极光服务器中的tags.
     *
     * @param charge  交易记录
     * @param account 账户信息
     * @param service 客服消息
     */
    protected void updateJpushTags(boolean charge, boolean account, boolean service) {

        // Example: charge on, account off and service on gives {CHARGE, CS}. All three off gives
        // an empty set, which is still sent together with the alias.
        Set<String> tags = new HashSet<String>();
        if (charge) {
            tags.add("CHARGE");
        }
        if (account) {
            tags.add("LOGIN");
        }
        if (service) {
            tags.add("CS");
        }

        // 别名由 token 序列号与设备信息组成
        String newToken = TokenProxy.getInstance().getNewTokenSerialAndSync(false);
        String deviceToken = String.format("%s%s", newToken, PreferenceManager.getInstance().getDeviceInfo());
        Logger.info("MessagePushProxy", "setJpushTagsCharge str:%s", deviceToken);
        // Uses the overload without a callback, so the results of these refreshes are not logged
        // by TagResultLogger.
        JPushInterface.setAliasAndTags(PreferenceManager.getInstance().getContext(), StringUtil.encode(deviceToken), tags);
    }

    public void stopJpush() {
        HashSet<String> tags = new HashSet<String>();
        String str = "";
        Logger.info("MessagePushProxy", "stopJpush str:%s");
        // Sends an empty alias and an empty tag set together in a single call, with no result
        // callback.
        JPushInterface.setAliasAndTags(PreferenceManager.getInstance().getContext(), str, tags);
    }

}
