/*
 * Base view that can show a list of AccountInfo entries or a single account string.
 */
package com.talnerix.mtoken.view;

import com.talnerix.mtoken.account.bean.AccountInfo;

import java.util.List;

public interface AccountView extends BaseView {
    void showAccounts(List<AccountInfo> accounts);
    void showAccount(String account);
}
