/*
 * Applies log-loading results to the log list screen. Code 1001 replaces logs when given an
 * ArrayList and toggles between the empty layout and the tip view. Codes 1002 and 1003 redraw and
 * end the pull-to-refresh or load-more state. Code 1004 handles a load that found nothing new, and
 * 101–104 manage the wait and confirm dialogs.
 */
package com.talnerix.mtoken.account;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.account.bean.AccountLog;

import java.util.ArrayList;
import java.util.List;

class AccountLogListHandler extends Handler {
	
	AccountLogListHandler(AccountLogListActivity activity){
		super();
		this.activity = activity;
	}
	
	final AccountLogListActivity activity;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			activity.showWaitDialog();
			break;
		case 102:
			activity.dismissWaitDialog();
			break;
		case 103:
			activity.showConfirmDialog("提示信息", msg.obj.toString());
			break;
		case 104:
			activity.dismissConfirmDialog();
			break;
		case 1001:
			// The size is logged before setLogs, so it reports the count from before this refresh.
			Logger.d(activity.TAG, "refresh listItems.size = " + activity.logs.size());
			if(msg.obj!=null&&msg.obj instanceof ArrayList){
				activity.setLogs((List<AccountLog>) msg.obj);
			}
			if(activity.logs.size()==0){
				activity.emptyLayout.setNoDataContent("没有最新的日志信息");
				activity.emptyLayout.setErrorType(3);
				activity.tipView.setVisibility(View.GONE);
			}else{
				activity.emptyLayout.setErrorType(4);
				activity.tipView.setVisibility(View.VISIBLE);
			}
			
			activity.adapter.notifyDataSetChanged();
			break;
		case 1002:
			activity.adapter.notifyDataSetChanged();
			activity.listView.onRefreshComplete();
			break;
		case 1003:
			activity.adapter.notifyDataSetChanged();
			activity.listView.onLoadMoreComplete();
			break;
		// Unlike 1001, this doesn't touch the adapter. With logs present it keeps them visible and
		// shows a toast that nothing more can be loaded.
		case 1004:
			if(activity.logs.size()==0){
				activity.emptyLayout.setNoDataContent("没有最新的日志信息");
				activity.emptyLayout.setErrorType(3);
				activity.tipView.setVisibility(View.GONE);
			}else{
				activity.emptyLayout.setErrorType(4);
				ToastUtil.show(activity.context, "没有再可以加载的数据了");
				activity.tipView.setVisibility(View.VISIBLE);
			}
			break;

		default:
			break;
		}
		super.handleMessage(msg);
	}
	
}
