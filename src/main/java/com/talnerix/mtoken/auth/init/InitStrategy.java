/*
 * Contract that InitPresenter relies on. Three setters store input, and then loginWithSn,
 * verifyBindAccount or fetchEncryptedAccountList sends it and reports through the given callback.
 * InitMode expects loginWithSn to run before the other two.
 */
package com.talnerix.mtoken.auth.init;

import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

public interface InitStrategy {

    void setLoginPhoneData(String phoneNumber, String phoneSmsCode);

    void setLoginMailData(String mailAddress, String mailCode);

    void setLoginAccount(String loginAccountId, String loginAccountPass);

    void loginWithSn(ResponseCallback<Integer> callback, boolean useMailChannel);

    void fetchEncryptedAccountList(ResponseCallback<MessageBody> callback);

    void verifyBindAccount(ResponseCallback<Integer> callback);

}
