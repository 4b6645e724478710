/*
 * Single access point for two token clients, one over the older preference store and one over the
 * newer, each built once from the encrypted device id and two server addresses in ServerConfig.
 * Callers use the new client for login, time sync, serials and token values, and the old client
 * only to read its serial. Both stores write the same storeStatus field, so a status read reflects
 * whichever store was touched last. Checking a token goes out separately as message 1004 and is
 * answered through TestTokenCallback.
 */
package com.talnerix.mtoken.login.token;

import android.app.Application;

import com.talnerix.common.util.StringUtil;
import com.talnerix.common.util.DeviceIdFactory;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NetworkUtil;
import com.talnerix.libtokens.TokenInfo;
import com.talnerix.libtokens.TokenUtil;
import com.talnerix.model.AppManager;
import com.talnerix.model.push.proxy.MessagePushProxy;
import com.talnerix.model.service.ServiceStub;
import com.talnerix.model.service.TokenClient;
import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.support.PreferenceManager;
import com.talnerix.support.ServerConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TokenProxy {
	private final String TAG = "TokenProxy";
	public static String logPath = "/mnt/sdcard/msgs/logs";
	public static String TOKEN_KEY = "token";
	public static String VALID_TIME_KEY = "validTime";
	/**
	 * Empty array used only as the monitor for creating the singleton.
	 */
	private static byte[] instanceLock = new byte[0];
	private static TokenProxy instance = null;
	/**
	 * Static, and each client/store pair is built at most once: the init methods skip creation
	 * while both members of their pair are set.
	 */
	private static TokenClient oldTokenService = null;
	private static ServiceStub oldTokenStore = null;
	private static TokenClient newTokenService = null;
	private static ServiceStub newTokenStore = null;

	/**
	 * Written by TokenPrefStore and TokenValueStore on every get or set, and read back through
	 * their getStatus.
	 */
	ServiceStub.ResultCode storeStatus = ServiceStub.ResultCode.OK;

	/**
	 * Creation and both inits run under the lock, so concurrent first callers share one fully
	 * initialised instance; the new client is built before the old one.
	 */
	public static TokenProxy getInstance() {
		synchronized (instanceLock) {
			if (instance == null) {
				instance = new TokenProxy();
				instance.initNewProxy();
				instance.initOldProxy();
			}
		}
		return instance;
	}

	private TokenProxy() {
		// Prevent outside initialization
	}

	public boolean isTokenAvailable() {
		return PreferenceManager.getInstance().isOldAppInit();
	}

	public void clearTokenCache() {
		PreferenceManager.getInstance().clearOld();
	}

	/**
	 * Builds the new client over TokenValueStore; returns false whether or not a client was built.
	 */
	public boolean initNewProxy() {
		Logger.debug(TAG, "TokenProxyInit_new ++++");
		// create a tokenClient when TokenProxy's instance is created.
		if (newTokenService == null || newTokenStore == null) {
			newTokenStore = new TokenValueStore(this);
			// initial deviceID
			String deviceInfo = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
			String encryptedInfo = TokenUtil.getInstance().encryptString(deviceInfo);
			Map<TokenClient.TokenKey, String> initParams = new HashMap<TokenClient.TokenKey, String>();
			initParams.put(TokenClient.TokenKey.DEVICE_ID, encryptedInfo);
			initParams.put(TokenClient.TokenKey.NTP_SERVER_ADDR, ServerConfig.xactionUrl);
			initParams.put(TokenClient.TokenKey.TOKEN_SERVER_ADDR, ServerConfig.backupXactionUrl);
			newTokenService = new TokenClient(newTokenStore, initParams);
		}
		return false;
	}

	/**
	 * 无网络时返回 -100
	 */
	public int callWithNetworkCheck(String serviceFlag, String version, String maTdv, String maCode,
									String sdPhone, String phoneType, String macAdd) {
		Application app = AppManager.getApplication();
		// With no Application registered the network check is skipped and the login is attempted
		// anyway.
		if (app != null && !NetworkUtil.isNetworkConnected(app)) {
			return -100;
		} else {
			// Each null argument is sent as an empty string, so authLogin never receives null.
			if (serviceFlag == null) {
				serviceFlag = "";
			}
			if (version == null) {
				version = "";
			}
			if (maTdv == null) {
				maTdv = "";
			}
			if (maCode == null) {
				maCode = "";
			}
			if (sdPhone == null) {
				sdPhone = "";
			}
			if (phoneType == null) {
				phoneType = "";
			}
			if (macAdd == null) {
				macAdd = "";
			}

			int ret = newTokenService.authLogin(serviceFlag, version, maTdv, maCode, sdPhone, phoneType, macAdd);
			// The new token's code needs the time difference, which only a time sync gives.
			if (ret == 0) {
				newTokenService.syncTime();
			}
			// The authLogin code is returned as is; the result of the follow-up syncTime does not
			// change it.
			return ret;
		}

	}

	/**
	 * Sends dpw, appSn and offsetSecs as request 1004 through the cached sender; TestTokenCallback
	 * turns the reply into a Boolean.
	 */
	public void testToken(ResponseCallback<Boolean> callback, String dpw, String appSn, String offsetSecs) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("dpw", dpw);
		params.put("appSn", appSn);
		params.put("offsetSecs", offsetSecs);
		// make request (1004: testToken)
		RequesterFactory.getRequester().sendCached(new TestTokenCallback(this, callback), params, 1004, false);

	}



	/**
	 * Same steps as initNewProxy, but over TokenPrefStore.
	 */
	public boolean initOldProxy() {
		Logger.debug(TAG, "TokenProxyInit_old ++++");
		// create a tokenClient when TokenProxy's instance is created.
		if (oldTokenService == null || oldTokenStore == null) {
			oldTokenStore = new TokenPrefStore(this);
			// initial deviceID
			String deviceInfo = new DeviceIdFactory(PreferenceManager.getInstance().getContext()).getDeviceId().toString();
			String encryptedInfo = TokenUtil.getInstance().encryptString(deviceInfo);
			Map<TokenClient.TokenKey, String> initParams = new HashMap<TokenClient.TokenKey, String>();
			initParams.put(TokenClient.TokenKey.DEVICE_ID, encryptedInfo);
			initParams.put(TokenClient.TokenKey.NTP_SERVER_ADDR, ServerConfig.xactionUrl);
			initParams.put(TokenClient.TokenKey.TOKEN_SERVER_ADDR, ServerConfig.backupXactionUrl);
			oldTokenService = new TokenClient(oldTokenStore, initParams);
		}
		return false;
	}

	public String getOldTokenSerial() {
		Logger.debug(TAG, "getTokenSerial_old begain");
		// Null until the old client exists.
		if (oldTokenService == null) {
			return null;
		}
		String ret = oldTokenService.getInfo(TokenClient.TokenKey.TOKEN_SERIAL, true);
		Logger.debug(TAG, "getTokenSerial_old =  " + ret);
		return ret;
	}

	public boolean isNewTokenSynced() {
		Logger.debug(TAG, "getTokenSyncTime_new begin");
		if(newTokenService != null){
			// Runs a fresh time sync on every call instead of reading a stored result; only
			// SUCCESS counts as synced.
			TokenClient.StatusCode status = newTokenService.syncTime();
			Logger.debug(TAG, "getTokenSyncTime_new after");
			return status == TokenClient.StatusCode.SUCCESS;
		}
		return false;
	}
	
	public String getNewTokenSerial(){
		return getNewTokenSerialAndSync(true);
	}

	/**
	 * With sync true and a client present, also registers an encoded push alias of serial plus
	 * device info, with one tag per enabled message type: payment only gives just CHARGE, all
	 * three give CHARGE, LOGIN and CS.
	 */
	public String getNewTokenSerialAndSync(boolean sync) {
		Logger.debug(TAG, "getTokenSerial_new begain");
		String ret =  newTokenService == null ? null : newTokenService.getInfo(TokenClient.TokenKey.TOKEN_SERIAL, true);
		
		if(sync && newTokenService != null){
			String alias = ret + PreferenceManager.getInstance().getDeviceInfo();
			Set<String> tags=new HashSet<String>();
			if(MessagePushProxy.getInstance().isPayMsgOn()){
				tags.add("CHARGE");
			}
			if(MessagePushProxy.getInstance().isActMsgOn()){
				tags.add("LOGIN");
			}
			if(MessagePushProxy.getInstance().isCsMsgOn()){
				tags.add("CS");
			}
			MessagePushProxy.getInstance().setAliasAndTags(StringUtil.encode(alias), tags);
		}
		return ret;
	}

	/**
	 * Goes through getNewTokenSerial, so it also refreshes the push alias and tags.
	 */
	public String getNewTokenSerialFormatted() {
		Logger.debug(TAG, "getTokenSerial_newformat begain");
		return formatWithDashes(getNewTokenSerial());
	}

	public TokenInfo getTokenInfo() {
		return newTokenService == null ? null : newTokenService.generateToken2();
	}

	/**
	 * Uses the given info when non-null, otherwise generates a new token just to read its valid
	 * time; 0 before the new client exists.
	 */
	public int getValidTime(TokenInfo info) {
		return newTokenService == null ? 0 : (info == null ? newTokenService.generateToken2() : info)
				.getmValidTime();
	}

	public String getNewTdv() {
		if (newTokenService == null) {
			return null;
		}
		Logger.debug(TAG, "getTdv_new begain");
		return newTokenService.getInfo(TokenClient.TokenKey.TDV, true);
	}

	/**
	 * Reads the AF value, not TDV.
	 */
	public String getNewTdvSecondary() {
		Logger.debug(TAG, "getTdv_new begain");
		return newTokenService == null ? null : newTokenService.getInfo(TokenClient.TokenKey.AF, true);
	}

	public String getTdvByKey(TokenClient.TokenKey key) {
		Logger.debug(TAG, "getTdv_new begain");
		return newTokenService == null ? null : newTokenService.getInfo(key, true);
	}




	/*-----------------------------utils methods--------------------------------------------*/
	/**
	 * 将字符串从中间分成两段，用两个空格连接
	 */
	public static String splitInHalf(String str) {
		if (str == null || str.equals(""))
			return str;
		// Example: "abcdef" gives mid 3 and "abc  def"; for odd lengths the extra character goes
		// to the second half, so "abcde" becomes "ab  cde". A one-character string has mid 0 and
		// is returned unchanged.
		int len = str.length();
		int mid = len / 2;
		if (mid == 0)
			return str;
		str = String.format("%s  %s", str.substring(0, mid), str.substring(mid));
		return str;
	}
	
	/**
	 * 将字符串按长度分成三段，用‘-’连接
	 */
	private String formatWithDashes(String str) {
		if (str == null || str.equals(""))
			return str;

		int len = str.length();
		// The first two groups get len/3 characters each and the remainder joins the last: 8
		// characters give 2, so "12345678" becomes "12-34-5678"; strings under 3 characters come
		// back unchanged.
		len /= 3;
		if (len == 0)
			return str;
		str = String.format("%s-%s-%s", str.substring(0, len), str.substring(len, len * 2), str.substring(len * 2));
		return str;

	}
}
