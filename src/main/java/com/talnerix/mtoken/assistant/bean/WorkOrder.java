/*
 * Holds work order form data; toString writes it as JSON through Gson, using the names given in
 * the annotations.
 */
package com.talnerix.mtoken.assistant.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class WorkOrder {
	/**
	 * Because it is transient, it is left out of the JSON that toString produces.
	 */
	transient String id;
	@SerializedName("name")
	String name;
	@SerializedName("mobile")
	String mobile;
	@SerializedName("productId")
	String productId;
	@SerializedName("accountId")
	String accountId;
	@SerializedName("account")
	String account;
	@SerializedName("parentTypeCode")
	String parentTypeCode;
	@SerializedName("typeCode")
	String typeCode;
	@SerializedName("description")
	String description;
	@SerializedName("content")
	String content;
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
	
}
