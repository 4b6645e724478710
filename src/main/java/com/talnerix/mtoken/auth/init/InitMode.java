/*
 * Keeps the phone, mail and account input that InitPresenter pushes in, and turns it into
 * AccountProxy calls. loginWithSn has to run first: it records whether mail is used and the old
 * token serial. verifyBindAccount and fetchEncryptedAccountList reuse both values and pick mail or
 * phone fields from that flag. The setters only store values, and nothing is sent until one of the
 * three request methods runs.
 */
package com.talnerix.mtoken.auth.init;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

public class InitMode implements InitStrategy {

    private final String TAG = "InitMode";
    private String phoneNumber = "";
    private String phoneSmsCode = "";
    private String mailAddress = "";
    private String mailCode = "";
    private String loginAccountId = "";
    private String loginAccountPass = "";
    /**
     * Null until loginWithSn finds a usable token, and set back to null when no token is
     * available.
     */
    private String snOld = null;
    /**
     * False until loginWithSn sets it, so the request methods use the phone fields if they are
     * called before it.
     */
    private boolean isMail = false;

	@Override
	public void setLoginPhoneData(String phoneNumber, String phoneSmsCode) {
		this.phoneNumber = phoneNumber;
		this.phoneSmsCode = phoneSmsCode;
		Logger.debug(TAG, "[setLoginPhoneData] phoneNumber = " + this.phoneNumber + "; phoneSmsCode =  ***");
	}

	@Override
	public void setLoginMailData(String mailAddress, String mailCode) {
		this.mailAddress = mailAddress;
		this.mailCode = mailCode;
		Logger.debug(TAG, "[setLoginMailData] mailAdress = " + this.mailAddress + "; mailCode =  ***");

	}

	@Override
	public void setLoginAccount(String loginAccountId, String loginAccountPass) {
		this.loginAccountId = loginAccountId;
		this.loginAccountPass = loginAccountPass;
		Logger.debug(TAG, "[setLoginAccount] loginAccountId = " + this.loginAccountId + "; loginAccountPass =  ***");
	}

	@Override
	public void loginWithSn(ResponseCallback<Integer> callback, boolean isMailUseMode) {
		isMail=isMailUseMode;
		// 判断是否有旧的SN数据
		if (TokenProxy.getInstance().isTokenAvailable()) {
			Logger.debug(TAG, "====有旧的SN数据=======");
			// The old proxy is initialized before its serial is read.
			TokenProxy.getInstance().initOldProxy();
			snOld = TokenProxy.getInstance().getOldTokenSerial();
			Logger.debug(TAG, " ********* SnOld =  " + snOld+ "***********");
			if(!isMail){
			AccountProxy.getInstance().restoreLocalSeed(callback, phoneNumber,
					phoneSmsCode, snOld, null, null);
			}else{
			AccountProxy.getInstance().restoreLocalSeed(callback, mailAddress,
					mailCode, snOld, null, null);
				
			}
		} else {
			Logger.debug(TAG, "====没有旧的SN数据=======");
			snOld = null;
			if(!isMail){
				AccountProxy.getInstance().restoreLocalSeed(callback, phoneNumber,
						phoneSmsCode, snOld, null, null);
				}else{
				AccountProxy.getInstance().restoreLocalSeed(callback, mailAddress,
						mailCode, snOld, null, null);
					
				}
		}
	}

	@Override
	public void verifyBindAccount(ResponseCallback<Integer> callback) {
		// Example: after loginWithSn(cb, true), this sends mailAddress, mailCode, the stored
		// snOld, and the account id and password.
		if (!isMail) {
			Logger.debug(TAG, "====验证手机关联账号和密码=======");
			AccountProxy.getInstance().restoreLocalSeed(callback, phoneNumber,
					phoneSmsCode, snOld, loginAccountId, loginAccountPass);
		} else {
			Logger.debug(TAG, "====验证邮件关联账号和密码=======");
			AccountProxy.getInstance().restoreLocalSeed(callback, mailAddress,
					mailCode, snOld, loginAccountId, loginAccountPass);
		}
	}

	@Override
	public void fetchEncryptedAccountList(ResponseCallback<MessageBody> callback) {
		// Only the address or number is sent, with no code and no serial.
		if (!isMail) {
			Logger.debug(TAG, "====通过手机获取加密的账号列表=======");
			AccountProxy.getInstance().reportAf(callback,
					phoneNumber);
		} else {
			Logger.debug(TAG, "====验证邮件获取加密的账号列表=======");
			AccountProxy.getInstance().reportAf(callback,
					mailAddress);
		}
	}

}
