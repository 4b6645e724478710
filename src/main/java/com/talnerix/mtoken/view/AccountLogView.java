/*
 * Base view that also supplies an id and a log count, and shows or clears a list of AccountLog
 * entries.
 */
package com.talnerix.mtoken.view;

import com.talnerix.mtoken.account.bean.AccountLog;

import java.util.List;

public interface AccountLogView extends BaseView {
	String getAid();

	int getLogCount();

	void showLogs(List<AccountLog> logs);

	void clearLogs();
}
