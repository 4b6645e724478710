/*
 * Holds the parameters needed to generate one-time tokens and exchanges requests with the server
 * to obtain them. Values arrive from a map in the constructor, from saveInitData, or from the time
 * sync. They are kept as strings produced by TokenUtil's encrypt methods and mirrored into
 * tokenStore through putValue, keyed by TokenKey codes. syncTime and authLogin are synchronized,
 * block on sendOnce, and then return the status or code their callbacks wrote into this object.
 * generateToken2 refills any empty field from tokenStore before calling TokenUtil.
 */
package com.talnerix.model.service;

import android.text.TextUtils;

import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.common.util.Logger;
import com.talnerix.libtokens.TokenInfo;
import com.talnerix.libtokens.TokenUtil;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.support.PreferenceManager;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.HashMap;
import java.util.Map;

public class TokenClient {
    protected static final String TAG = TokenClient.class.getName();
    
    static byte[] SECRET_KEY = c.b.a.a.b.a_2.b("SECRET_KEY_PLACEHOLDER");

    /**
     * deviceId, algOffset, dpwKey, baseTime, timeDiff and tokenInterval are the six inputs to
     * generateToken2. All six must be non-empty for a real token to be made.
     */
    protected String deviceId;

    protected String algOffset;

    protected String dpwKey;

    protected String baseTime;

    protected String timeDiff;

    protected String tokenInterval;

    protected String appSn;

    protected String tdv;

    protected String af;
    
    /**
     * syncTime clears this to null before sending, so if no callback runs it returns null rather
     * than an earlier result.
     */
    StatusCode syncStatus;
    
    /**
     * Stays null when the no-argument constructor is used. putValue then skips writes, and getInfo
     * needs this field set.
     */
    protected ServiceStub tokenStore;
    
    
    /**
     * A hand-written enum: each constant takes the next value of nextOrdinal, so SUCCESS is 0
     * through STATE 4. nextOrdinal's own initializer runs after the constants and resets it to 0,
     * which leaves the assigned codes unchanged.
     */
    public final static class StatusCode{
        public static final StatusCode SUCCESS = new StatusCode("E_SUCCESS");
        public static final StatusCode NETWORK = new StatusCode("E_NETWORK");
        public static final StatusCode SERVER = new StatusCode("E_SERVER");
        public static final StatusCode PARAM = new StatusCode("E_PARAM");
        public static final StatusCode STATE = new StatusCode("E_STATE");
        
        private static StatusCode[] VALUES = {SUCCESS, NETWORK, SERVER, PARAM, STATE};
        
        private final String name;
        private final int code;
        private static int nextOrdinal =0;
        
        @Override
        public String toString() {
            return this.name;
        }

        private StatusCode(String name) {
            this.name = name;
            this.code = nextOrdinal++;
        }
       
    }
    
    /**
     * Codes run from 0 to 13 in declaration order. TOKEN_SERVER_ADDR fixes 0 and sets nextOrdinal
     * to 1, and each later constant takes the next number, so TIME_DIFF is 6 and AF is 13. getCode
     * returns that number as a decimal string, which is the key used in tokenStore.
     */
    public final static class TokenKey{
        public static final TokenKey TOKEN_SERVER_ADDR = new TokenKey("TOKEN_SERVER_ADDR", 0);
        public static final TokenKey NTP_SERVER_ADDR = new TokenKey("NTP_SERVER_ADDR");
        public static final TokenKey DEVICE_ID = new TokenKey("DEVICE_ID");
        public static final TokenKey SYS_VERSION = new TokenKey("SYS_VERSION");
        public static final TokenKey TOKEN_SERIAL = new TokenKey("TOKEN_SERIAL");
        public static final TokenKey TOKEN_INTERVAL = new TokenKey("TOKEN_INTERVAL");
        public static final TokenKey TIME_DIFF = new TokenKey("TIME_DIFF");
        public static final TokenKey TIME_ZERO = new TokenKey("TIME_ZERO");
        public static final TokenKey TOKEN_KEY = new TokenKey("TOKEN_KEY");
        public static final TokenKey ALG_OFFSET = new TokenKey("ALG_OFFSET");
        public static final TokenKey TOKEN_SERVER_PORT = new TokenKey("TOKEN_SERVER_PORT");
        public static final TokenKey NTP_SERVER_PORT = new TokenKey("NTP_SERVER_PORT");
        public static final TokenKey TDV = new TokenKey("TDV");
        public static final TokenKey AF = new TokenKey("AF");
        
        /**
         * The order here matches the codes, so fromCode's direct index check succeeds for every
         * constant. The loop only matters if the two drift apart.
         */
        public static TokenKey[] VALUES = {
            TOKEN_SERVER_ADDR,NTP_SERVER_ADDR,DEVICE_ID,SYS_VERSION,TOKEN_SERIAL,
            TOKEN_INTERVAL,TIME_DIFF,TIME_ZERO,TOKEN_KEY,ALG_OFFSET,TOKEN_SERVER_PORT,
            NTP_SERVER_PORT,TDV,AF
        };
        
        public final String getCode() {
            return String.valueOf(code);
        }
        
        @Override
        public String toString() {
            return this.name;
        }

        private final String name;

        private final int code;
        
        private static int nextOrdinal =0;
        
        /**
         * Example: fromCode(6) finds VALUES[6].code == 6 and returns TIME_DIFF at once.
         * fromCode(14) or a negative code fails both checks and throws IllegalArgumentException.
         */
        public static TokenKey fromCode(int code){
            if(code<VALUES.length && code>=0 && VALUES[code].code == code){
                return VALUES[code];
            }else{
                for (int i = 0; i < VALUES.length; i++) {
                    if(VALUES[i].code==code){
                        return VALUES[i];
                    }
                }
            }
            throw new IllegalArgumentException("No enum " + TokenKey.class + " with value " + code);
        }
        
        private TokenKey(String name) {
            this.name = name;
            this.code = nextOrdinal++;
        }
        /**
         * Lets a constant pin its code explicitly; the following constants continue from code+1.
         */
        private TokenKey(String name,int code) {
            this.name = name;
            this.code = code;
            nextOrdinal=code+1;
        }
    }
    
   

    /**
     * authLogin resets this to 0x00ffffff before each request and returns what AuthLoginCallback
     * wrote during the blocking sendOnce.
     */
    int authResultCode = 0x00ffffff;

    /**
     * Takes the context from PreferenceManager, reads the device id from DeviceIdFactory, and
     * keeps it in encrypted form.
     */
    public TokenClient() {
        String deviceInfo = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        this.deviceId = TokenUtil.getInstance().encryptString(deviceInfo);
    }


    

    /**
     * Calls this() first, so deviceId is computed locally and then replaced when the map has a
     * DEVICE_ID entry.
     */
    public TokenClient(ServiceStub tokenStore, Map<TokenKey, String> tokenResult) {
        this();
        this.tokenStore = tokenStore;

        for (TokenKey key : tokenResult.keySet()) {
            // Keys are compared by their code strings. Addresses, TOKEN_SERVER_PORT and
            // SYS_VERSION are matched but not kept, and NTP_SERVER_PORT matches no branch.
            if (key.getCode().equals(TokenKey.AF.getCode())) {
                this.af = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.ALG_OFFSET.getCode())) {
                this.algOffset = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.DEVICE_ID.getCode())) {
                this.deviceId = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.TOKEN_SERVER_ADDR.getCode())) {
                // 无需保存
            } else if (key.getCode().equals(TokenKey.NTP_SERVER_ADDR.getCode())) {
                // 无需保存
            } else if (key.getCode().equals(TokenKey.TDV.getCode())) {
                this.tdv = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.TIME_DIFF.getCode())) {
                this.timeDiff = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.TIME_ZERO.getCode())) {
                this.baseTime = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.TOKEN_INTERVAL.getCode())) {
                this.tokenInterval = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.TOKEN_KEY.getCode())) {
                this.dpwKey = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.TOKEN_SERIAL.getCode())) {
                this.appSn = tokenResult.get(key);
            } else if (key.getCode().equals(TokenKey.SYS_VERSION.getCode())) {
                // 无需保存
            } else if (key.getCode().equals(TokenKey.TOKEN_SERVER_PORT.getCode())) {
                // 无需保存
            }
        }
    }

    /**
     * 生成令牌，缺少的参数从 tokenStore 中读取；参数不全时返回空的 TokenInfo
     */
    public TokenInfo generateToken2() {
        // Only null or empty fields are refilled, so values already in memory win over tokenStore.
        // getInfo is called without decryption, so the stored form is kept.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getInfo(TokenKey.DEVICE_ID);
        }

        if (TextUtils.isEmpty(algOffset)) {
            algOffset = getInfo(TokenKey.ALG_OFFSET);
        }

        if (TextUtils.isEmpty(dpwKey)) {
            dpwKey = getInfo(TokenKey.TOKEN_KEY);
        }
        if (TextUtils.isEmpty(baseTime)) {
            baseTime = getInfo(TokenKey.TIME_ZERO);
        }
        if (TextUtils.isEmpty(timeDiff)) {
            timeDiff = getInfo(TokenKey.TIME_DIFF);
        }
        if (TextUtils.isEmpty(tokenInterval)) {
            tokenInterval = getInfo(TokenKey.TOKEN_INTERVAL);
        }
        Logger.debug(TAG, String.format("generateToken mDeviceId:%s, mAlgOffset:%s, mDpw:%s, mBaseTime:%s, mTimeDiff:%s, mTokenInterval:%s",
                deviceId, algOffset, dpwKey, baseTime, timeDiff, tokenInterval));
        TokenInfo tokenInfo;
        // If any of the six values is still empty, or TokenUtil throws, a new empty TokenInfo is
        // returned instead of null.
        if(!TextUtils.isEmpty(deviceId)&&!TextUtils.isEmpty(algOffset)&&!TextUtils.isEmpty(dpwKey)&&!TextUtils.isEmpty(baseTime)&&!TextUtils.isEmpty(timeDiff)&&!TextUtils.isEmpty(tokenInterval)){
            try {
                tokenInfo = TokenUtil.getInstance().generateToken(this.deviceId, this.algOffset,
                        this.dpwKey, this.baseTime, this.timeDiff, this.tokenInterval);
            } catch (Exception e) {
                e.printStackTrace();
                tokenInfo =new TokenInfo();

            }
        }else{
            tokenInfo =new TokenInfo();
        }
        return tokenInfo;
    }

    /**
     * <code>syncTime</code>
     */
    public synchronized StatusCode syncTime() {
        // The request carries the current time in milliseconds as t1 and the raw device id. af and
        // tdv are decrypted and added only when both the stored and the decrypted values are
        // non-empty.
        String deviceInfo = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> s = new HashMap<String, Object>();
        s.put("t1", System.currentTimeMillis() + "");
        s.put("did", deviceInfo);
        
        TokenUtil tokenUtil = TokenUtil.getInstance();
        if (!TextUtils.isEmpty(af)) {
            String afA = tokenUtil.decryptString(af);
            if (!TextUtils.isEmpty(afA)) {
                s.put("af", afA);
            }
        }
        if (!TextUtils.isEmpty(tdv)) {
            String tdvA = tokenUtil.decryptString(tdv);
            if (!TextUtils.isEmpty(tdvA)) {
                s.put("tdv", tdvA);
            }
        }
        // Cleared before the blocking send so the value returned below comes from this request's
        // callback.
        this.syncStatus = null;
        // sendOnce blocks until SyncTimeCallback has run, so this returns the status it wrote.
        RequesterFactory.getRequester().sendOnce(new SyncTimeCallback(this), s, 1999);
        Logger.info(TAG, "[syncTime] request end!");
        return this.syncStatus;
    }



    /**
     * <code>authLogin</code>
     */
    public synchronized int authLogin(String authCode, String af, String caf, String cap, String csn, String an, String pw) {
        // Unlike syncTime, this puts af and cap even when they are null or empty. caf, csn, an and
        // pw are added only when non-empty.
        String deviceInfo = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
        Map<String, Object> s = new HashMap<String, Object>();
        s.put("did", deviceInfo);
        s.put("af", af);
        if(!TextUtils.isEmpty(caf))
        s.put("caf", caf);
        s.put("cap", cap);
        if(!TextUtils.isEmpty(csn)){
        s.put("csn", csn);
        }
        if(!TextUtils.isEmpty(an)){
        s.put("an", an);
        }
        if(!TextUtils.isEmpty(pw)){
        s.put("pw", pw);
        }

        Logger.debug(TAG, "[authLogin] did = " + deviceInfo);
        Logger.debug(TAG, "[authLogin] af = " + af);
        Logger.debug(TAG, "[authLogin] caf = " + caf);
        Logger.debug(TAG, "[authLogin] cap = " + cap);
        Logger.debug(TAG, "[authLogin] csn = " + csn);
        Logger.debug(TAG, "[authLogin] an = " + an);
        // Only the password is masked in the log; every other parameter is logged as given.
        Logger.debug(TAG, "[authLogin] pw = " + (TextUtils.isEmpty(pw) ? "" : "******"));

        // Resetting to 0x00ffffff before the blocking send means a call whose callback sets no
        // code returns 0x00ffffff instead of the previous login's code.
        this.authResultCode = 0x00ffffff;
        RequesterFactory.getRequester().sendOnce(new AuthLoginCallback(this), s, 1200);
        Logger.info(TAG, "[authLogin] request end!");
        return this.authResultCode;
    }


    /**
     * <code>saveInitData</code>
     */
    public void saveInitData(SecurityToken.XActionStAppInitData authData) {

        // Each value from the init reply is encrypted by TokenUtil before it is kept. Numbers are
        // first turned into decimal strings, and dpwKey is encrypted from its raw bytes.
        TokenUtil tokenUtil = TokenUtil.getInstance();
        
        this.appSn = tokenUtil.encryptString(authData.getAppSn());
        this.dpwKey = tokenUtil.encryptStringBytes(authData.getDpwKey().toByteArray());
        this.baseTime = tokenUtil.encryptString(authData.getBaseTime() + "");
        this.tokenInterval = tokenUtil.encryptString(authData.getValidSecs() + "");
        this.algOffset = tokenUtil.encryptString(authData.getAlgOffset() + "");
        this.deviceId = tokenUtil.encryptString(authData.getDeviceId());
        this.tdv = tokenUtil.encryptString(authData.getTdv());
        this.af = tokenUtil.encryptString(authData.getAf());
        Logger.info(TAG, "[authLogin] onSuccess ok [mAppSn=%s]" + this.appSn);
        Logger.info(TAG, "[authLogin] onSuccess ok [mDpw=%s]" + this.dpwKey);
        Logger.info(TAG, "[authLogin] onSuccess ok [mTimeDiff=%s]" + this.timeDiff);
        Logger.info(TAG, "[authLogin] onSuccess ok [mBaseTime=%s]" + this.baseTime);
        Logger.info(TAG, "[authLogin] onSuccess ok [mTokenInterval=%s]" + this.tokenInterval);
        Logger.info(TAG, "[authLogin] onSuccess ok [mAlgOffset=%s]" + this.algOffset);
        Logger.info(TAG, "[authLogin] onSuccess ok [mDeviceId=%s]" + this.deviceId);
        Logger.info(TAG, "[authLogin] onSuccess ok [mTokenTdv=%s]" + this.tdv);
        Logger.info(TAG, "[authLogin] onSuccess ok [mTokenAf=%s]" + this.af);
        // timeDiff is not part of the init reply. The value written here is whatever an earlier
        // sync or the constructor map left, and putValue skips it when empty.
        putValue(TokenKey.TOKEN_SERIAL.getCode(), this.appSn);
        putValue(TokenKey.TOKEN_KEY.getCode(), this.dpwKey);
        putValue(TokenKey.TIME_DIFF.getCode(), this.timeDiff);
        putValue(TokenKey.TIME_ZERO.getCode(), this.baseTime);
        putValue(TokenKey.TOKEN_INTERVAL.getCode(), this.tokenInterval);
        putValue(TokenKey.ALG_OFFSET.getCode(), this.algOffset);
        putValue(TokenKey.DEVICE_ID.getCode(), this.deviceId);
        putValue(TokenKey.TDV.getCode(), this.tdv);
        putValue(TokenKey.AF.getCode(), this.af);
    }


    /**
     * 写入 tokenStore，值为空或 tokenStore 为空时不写入
     */
    public boolean putValue(String key, String value) {
        // Returns true only when the value was handed to tokenStore. The empty-value check comes
        // first, so it is the one reported when tokenStore is also null.
        if (TextUtils.isEmpty(value)) {
            Logger.warn(TAG, String.format("[putValue] do nothing becuase of [key=%s,value is isEmpty]", key));
        }else if(tokenStore ==null ){
            Logger.warn(TAG, String.format("[putValue] do nothing becuase of tokenStore is null"));
        }else {
            tokenStore.setParam(key, value);
            return true;
        }
        return false;


    }



    /**
     * <code>getInfo</code>
     */
    public String getInfo(TokenKey infoElement) {
        return getInfo(infoElement, false);
    }

    /**
     * <code>getInfo</code>
     */
    public String getInfo(TokenKey infoElement, boolean decrypt) {
        // On a non-OK status the error is logged and the value from getParam is returned as is,
        // without decryption.
        String returnValue = this.tokenStore.getParam(infoElement.getCode());
        if (this.tokenStore.getStatus().getCode() != ServiceStub.ResultCode.OK.getCode()) {
            // 获取失败

            Logger.error(TAG, String.format("getInfo infoElement :[%s] error!",infoElement.toString()));
        } else {
            if (decrypt) {
                TokenUtil tokenUtil = TokenUtil.getInstance();
                returnValue = tokenUtil.decryptString(returnValue);
            }
        }
        return returnValue;
    }

    /**
     * 以十六进制输出字节数组
     */
    public static String dumpBytes(String headMsg, byte[] bs) {
        // Example: headMsg "k" with bytes {0x0A, (byte)0xFF} gives "k:0A FF \n". Masking with 0xff
        // maps negative bytes to 0..255, and single hex digits get a leading zero. The result is
        // also printed to standard output.
        StringBuilder builder = new StringBuilder(headMsg);
        builder.append(":");
        for (int i = 0; i < bs.length; i++) {
            String hex = Integer.toHexString(bs[i] & 0xff);
            hex = hex.length() == 1 ? "0" + hex : hex;
            builder.append(hex.toUpperCase() + " ");
        }
        builder.append("\n");
        System.out.println(builder);
        return builder.toString();
    }
}
