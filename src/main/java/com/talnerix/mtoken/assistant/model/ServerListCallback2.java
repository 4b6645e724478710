/*
 * Handles the server-list reply for a ServerListTask. On a zero code with content, the JSON body
 * is parsed into GroupInfo groups and handed to the owning model. Any other reply, and any failed
 * request, shows an error toast for its code.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.assistant.bean.GroupInfo;
import com.talnerix.support.ErrorMessages;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

import java.util.List;

/** 服务器列表请求的回调 */
class ServerListCallback2 implements ResponseCallback<MessageBody> {
	final ServerListTask task;

	ServerListCallback2(ServerListTask task) {
		this.task = task;
	}

	@Override
	public void onSuccess(MessageBody result) {
		Logger.debug(task.owner.tag, "[getServerList] onSuccess Rc:%d",result.getCode());
		task.owner.beginLoading();
		// Both conditions must hold: a zero code without content goes to the else branch and shows
		// a toast for code 0, so the model is not notified with an empty list.
		if(result.getCode()==0 && result.hasContent()){
			String json=result.getContent();
			Logger.debug(task.owner.tag, "[getServerList] Content :%s", json);
			List<GroupInfo> services = GroupInfo.getGroupInfoListFromJson(json);
			Logger.debug(task.owner.tag, "[getServerList] serviceInfos :%s", services);
			task.owner.notifyGroupsChanged(services);
		}else{
			ErrorMessages.showErrorToast(result.getCode());
		}
	}
	
	@Override
	public void onFailure(Integer errCode, String errMessage) {
		Logger.debug(task.owner.tag, "[getServerList] onFailure result: %d, resultMsg: %s", errCode, errMessage);
		task.owner.beginLoading();
		ErrorMessages.showErrorToast(errCode);
	}
}
