/*
 * Builds per-product status records for one account from a status-array reply and attaches them to
 * that account in AccountModel's list. Each array entry becomes an AccountStat whose status enum
 * is mapped to an integer code. The whole list is then set on each account whose AID equals
 * accountId. The wrapped callback always gets the reply code afterwards, and transport failures
 * pass through unchanged.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.account.bean.AccountStat;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;

class RefreshAccountStatCallback implements ResponseCallback<MessageBody> {
    final AccountModel owner;
    /**
     * Id in the string form AccountArrayCallback stores with String.valueOf, for example "1024",
     * so equals can match it.
     */
    final String accountId;
    final ResponseCallback callback;

    RefreshAccountStatCallback(AccountModel owner, String accountId, ResponseCallback callback) {
        this.owner = owner;
        this.accountId = accountId;
        this.callback = callback;
    }
    
    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(MessageBody messageBody) {
        // A missing extension is only logged; processing still continues with whatever
        // getExtension returns.
        if (!messageBody.hasExtension(SecurityToken.accStatArray)) {
            Logger.info("AccountMode", "RefreshAccountStat result has no accStatArray!");
        }
        
        SecurityToken.StAccStatusArray stAccountStatArray = messageBody.getExtension(SecurityToken.accStatArray);
        // Without a status array the account list is left untouched, but the callback below still
        // runs.
        if(stAccountStatArray!=null){
            ArrayList<AccountStat> mStates=new ArrayList<AccountStat>();
            for (int j = 0; j < stAccountStatArray.getAccStatCount(); j++) {
                AccountStat accountStat = new AccountStat();
                accountStat.setAID(String.valueOf(stAccountStatArray.getAccStat(j).getAid()));
                // The name comes from the array level, so every record in one reply carries the
                // same account name.
                accountStat.setANAME(stAccountStatArray.getAn());
                accountStat.setPID(stAccountStatArray.getAccStat(j).getPid());
                accountStat.setPNAME(stAccountStatArray.getAccStat(j).getPname());
                // NORMAL maps to 0, KILLED to 1, LOCKED to 2 and PROTECTED to 5; any other status
                // leaves ACCSTAT unset here.
                if (stAccountStatArray.getAccStat(j).getStat() == SecurityToken.StAccStatus.AccStat.NORMAL) {
                    accountStat.setACCSTAT(0);
                } else if (stAccountStatArray.getAccStat(j).getStat() == SecurityToken.StAccStatus.AccStat.KILLED) {
                    accountStat.setACCSTAT(1);
                } else if (stAccountStatArray.getAccStat(j).getStat() == SecurityToken.StAccStatus.AccStat.LOCKED) {
                    accountStat.setACCSTAT(2);
                } else if (stAccountStatArray.getAccStat(j).getStat() == SecurityToken.StAccStatus.AccStat.PROTECTED) {
                    accountStat.setACCSTAT(5);
                }
                accountStat.setACLET(stAccountStatArray.getAccStat(j).getLet());
                Logger.info("AccountMode","RefreshAccountStat   aid = "+accountStat.getAID() 
                        +", aname= "+accountStat.getANAME() 
                        +",pid = "+accountStat.getPID() 
                        +",pname ="+accountStat.getPNAME()
                        +",stat="+accountStat.getACCSTAT()
                        +",left = "+accountStat.getACLET());
                mStates.add(accountStat);
            }
            // Every account whose AID matches gets the same list instance; if none matches, the
            // list is built and then dropped.
            for (int i = 0; i < owner.accountList.size(); i++) {
                
                if (owner.accountList.get(i).getAID().equals(accountId)) {
                    owner.accountList.get(i).setActStatList(mStates);
                }
            }
        }
        // The code is forwarded as it arrived, so a nonzero code still arrives through onSuccess.
        callback.onSuccess(messageBody.getCode());
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(Integer errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }

}
