/*
 * Declares what an account-management model offers: reads of a cached account list, the current
 * account and the binding counters, plus requests whose outcome arrives through a
 * ResponseCallback<Integer> instead of a return value.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.bean.AccountStat;

import java.util.List;

/**
 * 帐号管理model
 * 
 */
public interface AccountModel2 {
    
    public List<AccountInfo> getAccountInfos();

    /**
     * The result code comes back through the callback; the list is read afterwards through
     * getAccountInfos.
     */
    public void refreshAccounts(final ResponseCallback<Integer> callback);

    public void bindAccountUsePhone(ResponseCallback<Integer> responseCallback,String appTag, String account);

    public boolean isAccountLocked();

    public int getSmbCount();

    public int getSnbCount();

    public int getSnbRemain();
    
    public List<AccountStat> getAccountStats(String name);

    /**
     * RefreshAccountListTask calls this with false, and its callback then shows getAccountInfos
     * when the code is 0.
     */
    public void setAccountProtect(ResponseCallback<Integer> responseCallback,final boolean isLock);

    public int countAccounts(String productId, String accountId);

    public void setAccountInfo(AccountInfo currentAccountInfo);

    public AccountInfo getCurrentAccount();

    public int getAccountCount();

    public int checkBindStatus(String itemName, String itemId);

    public int getSmbMax();

    public int getSmbRemain();

}
