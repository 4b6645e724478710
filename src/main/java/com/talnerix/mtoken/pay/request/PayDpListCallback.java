/*
 * Wraps another callback for the product list request: it logs the outcome and any result code,
 * then forwards the reply or the failure unchanged to the wrapped callback.
 */
package com.talnerix.mtoken.pay.request;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

class PayDpListCallback implements ResponseCallback<MessageBody> {
	final PayProxy proxy;
	final ResponseCallback callback;
	
	PayDpListCallback(PayProxy proxy,ResponseCallback callback){
		this.proxy=proxy;
		this.callback=callback;
	}

	@Override
	public void onSuccess(MessageBody messageBody) {
		Logger.info("PayProxy", "[getPayDPList] onSuccess");
		if (messageBody.hasCode())
			Logger.info("PayProxy", "RC = " + messageBody.getCode());
		
		// Forwarding happens whatever the result code is; judging the code is left to the wrapped
		// callback.
		callback.onSuccess(messageBody);
	}

	@Override
	public void onFailure(Integer errcode, String errmsg) {
		Logger.info("PayProxy", "[getPayDPList] onFailure");
		callback.onFailure(errcode, errmsg);
	}

}
