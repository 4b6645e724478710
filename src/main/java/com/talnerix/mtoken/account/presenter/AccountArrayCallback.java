/*
 * Turns an account-array reply into AccountModel state and reports a bare status code onward.
 * onSuccess checks the reply code first, then requires the accArray extension, copies the score
 * and binding counters into the owner, and builds a new AccountInfo list from the array entries.
 * It stores that list on the owner before calling the wrapped callback. A nonzero code or a
 * missing extension goes to the wrapped onFailure with an empty message; transport failures pass
 * through unchanged.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.DateUtil;
import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;

class AccountArrayCallback implements ResponseCallback<MessageBody> {
    /**
     * Model that receives the counters and the rebuilt list; this class writes its fields
     * directly.
     */
    final AccountModel owner;
    final ResponseCallback callback;

    AccountArrayCallback(AccountModel owner, ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    
    /**
     * 返回处理
     */
    @Override
    public void onSuccess(MessageBody messageBody) {
        int rc = messageBody.getCode();
        // A nonzero code returns here before the owner is touched, so its earlier counters and
        // list stay as they were.
        if (rc != 0) {
            callback.onFailure(messageBody.getCode(), "");
            return;
        }
        if (messageBody.hasExtension(SecurityToken.accArray)) {
            SecurityToken.XActionStAccountArray respon = messageBody
                    .getExtension(SecurityToken.accArray);
            // 积分数
            owner.setAccountIndex(respon.getScore());
            // 帐号剩余绑定数
            owner.bindRemaining = respon.getSnbrm();
            // 游戏帐号绑定总数
            owner.snCount = respon.getSnbcount();
            // 手机已绑定数
            owner.phoneBindCount = respon.getSmbcount();
            // 帐号最大绑定数
            owner.setSnbMax(respon.getSnbmax());
            // 手机最大绑定数
            owner.setSmbMax(respon.getSmbmax());
            
            Logger.info("AccountMode", "mStAccount SIZE = " + respon.getArrayCount());
            ArrayList<AccountInfo> accInfos = new ArrayList<AccountInfo>();
            // An array count of zero still counts as success and leaves the owner with an empty
            // list.
            for (int i = 0; i < respon.getArrayCount(); i++) {
                AccountInfo accInfo = new AccountInfo();
                // 帐号ID
                accInfo.setAID(String.valueOf(respon.getArray(i)
                        .getAid()));
                // 帐号名
                accInfo.setANAME(respon.getArray(i).getAname());
                accInfo.setASM(respon.getArray(i).getSm());
                // 帐号得分
                accInfo.setASCORE(respon.getArray(i).getScore());
                accInfo.setATRIME(DateUtil.format(respon.getArray(i).getRtime()));
                
                // 为每个账号添加独立的锁定状态
                accInfo.setPtcLogin(respon.getArray(i).getProtectLogin());
                accInfo.setPtcTrade(respon.getArray(i).getProtectTrade());
                accInfos.add(accInfo);
            }
            // The list is filled locally and then assigned in one step, so it replaces the
            // previous list instead of merging with it.
            owner.accountList = accInfos;
            callback.onSuccess(messageBody.getCode());
        } else {
            // This branch runs only with code 0, so the caller receives onFailure(0, "") when the
            // extension is missing.
            callback.onFailure(messageBody.getCode(), "");
        }
    }
    
    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(Integer errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }
}
