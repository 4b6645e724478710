/*
 * Backs the new token client with the main preference storage and logs each key accessed but never
 * its value; a missing key reads as an empty string with NOT_FOUND, and every write sets OK.
 */
package com.talnerix.mtoken.login.token;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.ServiceStub;
import com.talnerix.support.PreferenceManager;

/**
 * 把新Token存储到PreferenceManager上
 */
class TokenValueStore extends ServiceStub {
	final TokenProxy proxy;

	TokenValueStore(TokenProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public String getParam(String key) {
		String value;
		if (PreferenceManager.getInstance().contains(key)) {
			proxy.storeStatus = ResultCode.OK;
			value = PreferenceManager.getInstance().getString(key);
			Logger.debug("TokenProxy", String.format("getValue key:%s", key));
		} else {
			proxy.storeStatus = ResultCode.NOT_FOUND;
			value = "";
			Logger.debug("TokenProxy", String.format("getValue key:%s", key));
		}
		return value;
	}

	@Override
	public void setParam(String key, String value) {
		Logger.debug("TokenProxy", String.format("setValue key:%s", key));

		PreferenceManager.getInstance().putString(key, value);
		proxy.storeStatus = ResultCode.OK;
	}

	@Override
	public ResultCode getStatus() {
		return proxy.storeStatus;
	}

}
