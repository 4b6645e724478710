/*
 * Holds a group id and name that Gson reads from the JSON fields groupId and groupName; toString
 * returns only the name.
 */
package com.talnerix.mtoken.assistant.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GroupInfo {
	@SerializedName("groupId")
	private String groupId;
	@SerializedName("groupName")
	private String groupName;

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	@Override
	public String toString() {
		return groupName;
	}
	
	/**
	 * Expects a JSON array of group objects; Gson returns null when the input is null.
	 */
	public static List<GroupInfo> getGroupInfoListFromJson(String json){
		List<GroupInfo> result = new Gson().fromJson(json, new TypeToken<List<GroupInfo>>() {}.getType());
		return result ;
	}
}
