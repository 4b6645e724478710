package com.talnerix.mtoken.account.presenter;

import com.talnerix.common.util.DateUtil;
import com.talnerix.mtoken.account.bean.AccountLog;

import java.util.Comparator;

class AccountLogTimeComparator implements Comparator {
    final AccountPresenter.LoginLogCallback owner;

    AccountLogTimeComparator(AccountPresenter.LoginLogCallback loginlogcallback) {
        owner = loginlogcallback;
    }

    @Override
    public int compare(Object o, Object o1) {
        return compareLogTime((AccountLog) o, (AccountLog) o1);
    }

    /**
     * Returns 1 when the first log is older, -1 when it is newer and 0 when both share the same
     * time, so a sort puts the newest entries first.
     */
    public int compareLogTime(AccountLog accountlog, AccountLog accountlog1) {
        boolean flag;
        if (DateUtil.parse(accountlog.getAlogTime()).before(DateUtil.parse(accountlog1.getAlogTime())))
            flag = true;
        else
            flag = false;
        if (flag)
            return 1;
        return DateUtil.parse(accountlog1.getAlogTime()).before(DateUtil.parse(accountlog.getAlogTime())) ? -1 : 0;
    }
}
