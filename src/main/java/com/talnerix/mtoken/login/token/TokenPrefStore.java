/*
 * Backs a token client with the older preference storage, and records the outcome of each read or
 * write in the proxy's shared storeStatus, which getStatus reports.
 */
package com.talnerix.mtoken.login.token;

import com.talnerix.model.service.ServiceStub;
import com.talnerix.support.PreferenceManager;

/**
 * 把Token存储到Preferences上
 */
class TokenPrefStore extends ServiceStub {
	final TokenProxy proxy;

	TokenPrefStore(TokenProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public String getParam(String key) {
		String value;
		if (PreferenceManager.getInstance().containsOld(key)) {
			proxy.storeStatus = ResultCode.OK;
			value = PreferenceManager.getInstance().getOldString(key);
		} else {
			// An empty value alone can't tell a missing key from a stored empty one; the NOT_FOUND
			// status set here does.
			proxy.storeStatus = ResultCode.NOT_FOUND;
			value = "";
		}
		return value;
	}

	@Override
	public void setParam(String key, String value) {
		PreferenceManager.getInstance().putOldString(key, value);
		proxy.storeStatus = ResultCode.OK;
	}

	@Override
	public ResultCode getStatus() {
		return proxy.storeStatus;
	}

}
