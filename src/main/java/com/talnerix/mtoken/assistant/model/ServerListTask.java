/*
 * Background task that asks CustomerServiceApi for the server list of one pid and area; the data
 * arrives through ServerListCallback2, not through the task's return value.
 */
package com.talnerix.mtoken.assistant.model;

import android.text.TextUtils;

import com.talnerix.common.BackgroundTask;
import com.talnerix.common.util.Logger;

/** 服务器列表请求 */
class ServerListTask implements BackgroundTask<Void> {
    final String pid;
    /** 区服id */
    final String areaId;
	final AssistantModel owner;

	ServerListTask(AssistantModel owner, String pid, String areaId) {
		this.owner = owner;
		this.pid = pid;
		this.areaId = areaId;
	}

	@Override
	public Void doInBackground() {
		return requestServerList();
	}

	/**
	 * Left empty because doInBackground always returns null and the callback delivers the data.
	 */
	@Override
	public void onPostExecute(Void result) {
	}

	public Void requestServerList() {
		// TextUtils.isEmpty is true for null or "", so a missing id only logs and sends no
		// request.
		if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(areaId)) {
			Logger.info(owner.tag, "pid :%s, areaId :%s", pid, areaId);
			return null;
		}
		CustomerServiceApi.getInstance().getServerList(new ServerListCallback2(this), pid, areaId);
		return null;
	}
}
