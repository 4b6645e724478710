/*
 * Holds the device's account list, the selected account and the bind-limit counters. Refreshes go
 * out through the AccountProxy singleton. Each request wraps this model and the caller's listener
 * in a package callback (AccountArrayCallback or RefreshAccountStatCallback). The lookup methods
 * scan accountList by account id and then by product id. Both bind maximums are cached in fields
 * and persisted under SNBMAX and SMBMAX in PreferenceManager.
 */
package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.account.bean.AccountInfo;
import com.talnerix.mtoken.account.bean.AccountStat;
import com.talnerix.support.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号数据模型
 *
 */
public class AccountModel implements AccountModel2 {
    private final String tag = "AccountMode";
    /**
     * Package-visible and null until assigned from outside or created empty by isAccountLocked.
     * The lookup methods below call size() on it without a null check.
     */
    List<AccountInfo> accountList;    //账号列表
    private AccountInfo currentAccount;    //当前账号
    /**
     * Returned by getAccountCount and changed only through setAccountIndex. It is not derived from
     * accountList's size.
     */
    private int accountIndex = 0;


    /**
     * Starts at 5. isAccountLocked treats zero or below as locked.
     */
    int bindRemaining = 5;
    /**
     * 0 means not yet loaded, so getSnbCount reads the stored value on its next call.
     */
    private int snbMax = 0;
    int snCount = 0;
    private int smbMax = 0;
    int phoneBindCount = 0;
    private int reserved = 0;

    @Override
    public List<AccountInfo> getAccountInfos() {
        return accountList;
    }

    @Override
    public int getAccountCount() {
        return accountIndex;
    }

    public void setAccountIndex(int index) {
        this.accountIndex = index;
    }

    @Override
    public AccountInfo getCurrentAccount() {
        return currentAccount;
    }

    @Override
    public void setAccountInfo(AccountInfo account) {
        currentAccount = account;
    }

    /**
     * 上次拉取的账号剩余绑定数
     */
    @Override
    public int getSnbRemain() {
        return bindRemaining;
    }

    /**
     * 令牌绑定是否已达上限
     */
    @Override
    public boolean isAccountLocked() {
        // Besides answering, this replaces a null accountList with an empty list.
        boolean bRet = false;
        if (accountList == null) {
            accountList = new ArrayList<AccountInfo>();
        }

        Logger.d(tag, "mlistAccount.size = " + accountList.size());
        //获取绑定状态
        if (bindRemaining > 0) {
            bRet = false;
            Logger.d(tag, "令牌绑定还剩 = " + bindRemaining);
        } else {
            bRet = true;
            Logger.d(tag, "令牌绑定已达上限");
        }
        return bRet;
    }

    /**
     * 账号最大绑定数，未缓存时从本地读取
     */
    @Override
    public int getSnbCount() {
        // A positive cached value is returned as is. Otherwise the default expression always
        // yields 10, because snbMax is not positive here. With nothing stored, the first call
        // caches 10 and later calls skip preferences. A stored 0 is cached as 0, so every call
        // reads preferences again.
        int tempsnb = snbMax;
        if (tempsnb > 0) {
            return tempsnb;
        } else {
            snbMax = PreferenceManager.getInstance().getInt("SNBMAX", snbMax > 0 ? snbMax : 10);
            return snbMax;
        }
    }

    /**
     * 保存账号最大绑定数到本地
     */
    final void setSnbMax(int v) {
        snbMax = v;
        // The field is set before the preference, so this instance sees the new value without
        // reading it back.
        PreferenceManager.getInstance().putInt("SNBMAX", v);
    }

    @Override
    public int getSmbRemain() {
        return snCount;
    }

    /**
     * 手机最大绑定数，未缓存时从本地读取
     */
    @Override
    public int getSmbCount() {
        int tmax = smbMax;
        if (tmax > 0) {
            return tmax;
        } else {
            // Same pattern as getSnbCount, with a default of 5.
            smbMax = PreferenceManager.getInstance().getInt("SMBMAX", smbMax > 0 ? smbMax : 5);
            return smbMax;
        }
    }

    /**
     * 保存手机最大绑定数到本地
     */
    final void setSmbMax(int v) {
        smbMax = v;
        PreferenceManager.getInstance().putInt("SMBMAX", v);
    }

    @Override
    public int getSmbMax() {
        return phoneBindCount;
    }

    /**
     * 主动刷新账号列表
     */
    @Override
    public void refreshAccounts(ResponseCallback<Integer> responseListener) {
        // Always asks for the progress indicator.
        setAccountProtect(responseListener, true);
    }

    /**
     * 刷新账号列表
     */
    @Override
    public void setAccountProtect(ResponseCallback<Integer> responseListener, boolean isShowProgressBar) {
        AccountProxy.getInstance().queryAccounts(new AccountArrayCallback(this, responseListener), isShowProgressBar);
    }


    /**
     * 查询账号绑定状态
     */
    @Override
    public void bindAccountUsePhone(ResponseCallback<Integer> responseListener, String account, String mobile) {
        // The account goes both to the callback and out as the query's aid, and mobile goes out as
        // pid.
        AccountProxy.getInstance().getSnAccountStatus(new RefreshAccountStatCallback(this, account, responseListener), account, mobile);
    }

    /**
     * 获取字段act_stat列表
     *
     * @param account
     * @return
     */
    @Override
    public List<AccountStat> getAccountStats(String account) {
        // Returns the stat list of the first account whose AID equals account, or null when none
        // matches.
        List<AccountStat> statList = null;

        for (int i = 0; i < accountList.size(); i++) {

            if (accountList.get(i).getAID().equals(account)) {

                statList = accountList.get(i).getActStatList();
                break;
            }
        }

        return statList;
    }

    /**
     * 获取字段act_stat
     *
     * @param account
     * @param pid
     * @return
     */
    @Override
    public int checkBindStatus(String account, String pid) {
        // -1 means no account with that AID has an entry for pid. The scan goes on past an account
        // whose AID matches but lacks pid, so a later account with the same AID can still supply
        // the value.
        int bindStatus = -1;

        Logger.d(tag, "getAccountStat aid = " + account + ", pid = " + pid);
        for (int i = 0; i < accountList.size(); i++) {

            if (accountList.get(i).getAID().equals(account)) {

                for (int j = 0; j < accountList.get(i).getActStatList().size(); j++) {

                    if (accountList.get(i).getActStatList().get(j).getPID().equals(pid)) {

                        bindStatus = accountList.get(i).getActStatList().get(j).getACCSTAT();

                        return bindStatus;
                    }
                }
            }
        }

        return bindStatus;
    }

    /**
     * 获取字段act_let
     *
     * @param account
     * @param pid
     * @return
     */
    @Override
    public int countAccounts(String account, String pid) {
        // Same search as checkBindStatus, but it returns ACLET. A miss gives 0 rather than -1, so
        // a miss cannot be told apart from a stored 0.
        int bindLet = 0;
        Logger.d(tag, "getAccountLet aid = " + account + ", pid = " + pid);

        for (int i = 0; i < accountList.size(); i++) {

            if (accountList.get(i).getAID().equals(account)) {

                for (int j = 0; j < accountList.get(i).getActStatList().size(); j++) {

                    if (accountList.get(i).getActStatList().get(j).getPID().equals(pid)) {

                        bindLet = accountList.get(i).getActStatList().get(j).getACLET();

                        return bindLet;
                    }
                }
            }

        }

        return bindLet;
    }
}
