/*
 * Turns the reply to request 1004 into a yes/no answer for the caller's Boolean callback and logs
 * the reply code; transport failures pass through unchanged.
 */
package com.talnerix.mtoken.login.token;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

/**
 * 测试Token使用的回调
 */
class TestTokenCallback implements ResponseCallback<MessageBody> {
	final TokenProxy proxy;
	final ResponseCallback<Boolean> callback;

	TestTokenCallback(TokenProxy proxy, ResponseCallback<Boolean> callback) {
		this.proxy = proxy;
		this.callback = callback;
	}

	@Override
	public void onSuccess(MessageBody data) {
		Logger.info("TokenProxy", "1004 [testToken] onSuccess");
		if (data.hasCode()) {
			Logger.info("TokenProxy", "1004 RC = " + data.getCode());
		}
		// Only code 0 with content succeeds, parsed by Boolean.parseBoolean, so anything but a
		// case-insensitive "true" gives false; every other reply becomes failure -1 with an empty
		// message.
		if (data.getCode() == 0 && data.hasContent())
			callback.onSuccess(Boolean.parseBoolean(data.getContent()));
		else
			callback.onFailure(-1, "");
	}

	@Override
	public void onFailure(Integer code, String desc) {
		Logger.debug("TokenProxy", "1004 [testToken] onFailure");
		callback.onFailure(code, desc);
	}

};
