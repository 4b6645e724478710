/*
 * Holds worksheet data that Gson maps to and from JSON under the annotated lowercase keys,
 * including a list of name and property pairs. Getters and setters give plain access to each
 * field. addItem grows the list and creates it on first use, and toString writes the whole object
 * as JSON. The mobile number is kept only in memory and is never written to that JSON.
 */
package com.talnerix.mtoken.assistant.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WorksheetInfo {
	@SerializedName("areaid")
	private String areaid;
	@SerializedName("groupid")
	private String groupid;
	@SerializedName("actorname")
	private String actorname;
	@SerializedName("reactorname")
	private String reactorname;
	/**
	 * All time values stay as strings exactly as they are set or parsed; nothing here checks their
	 * format.
	 */
	@SerializedName("lasttime")
	private String lasttime;
	@SerializedName("losttime")
	private String losttime;
	@SerializedName("locktime")
	private String locktime;
	@SerializedName("happentime")
	private String happentime;
	@SerializedName("supportid")
	private String supportid;
	@SerializedName("occurrtime")
	private String occurrtime;
	@SerializedName("suggesttype")
	private String suggesttype;
	/**
	 * Stays null until an item is added or a list is set. Gson leaves null fields out by default,
	 * so the JSON then has no item key.
	 */
	@SerializedName("item")
	private ArrayList<Item> item;
	
	/**
	 * Because it is transient, toString's JSON omits it and Gson never fills it from JSON.
	 */
	private transient String mobile;
	
	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getActorname() {
		return actorname;
	}

	public void setActorname(String actorname) {
		this.actorname = actorname;
	}

	public String getReactorname() {
		return reactorname;
	}

	public void setReactorname(String reactorname) {
		this.reactorname = reactorname;
	}

	public String getLasttime() {
		return lasttime;
	}

	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}

	public String getLosttime() {
		return losttime;
	}

	public void setLosttime(String losttime) {
		this.losttime = losttime;
	}

	public String getLocktime() {
		return locktime;
	}

	public void setLocktime(String locktime) {
		this.locktime = locktime;
	}

	public String getHappentime() {
		return happentime;
	}

	public void setHappentime(String happentime) {
		this.happentime = happentime;
	}

	public String getSupportid() {
		return supportid;
	}

	public void setSupportid(String supportid) {
		this.supportid = supportid;
	}

	public String getOccurrtime() {
		return occurrtime;
	}

	public void setOccurrtime(String occurrtime) {
		this.occurrtime = occurrtime;
	}

	public String getSuggesttype() {
		return suggesttype;
	}

	public void setSuggesttype(String suggesttype) {
		this.suggesttype = suggesttype;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public ArrayList<Item> getItem() {
		return item;
	}

	/**
	 * Stores the given list itself, so later addItem calls append to the caller's list.
	 */
	public void setItem(ArrayList<Item> item) {
		this.item = item;
	}

	public void addItem(String name,String property) {
		if(item == null){
			item = new ArrayList<Item>();
		}
		addItem(new Item(name,property));
	}

	/**
	 * Creates the list when it is absent, so callers need no prior setItem. For example, two
	 * addItem calls on a new object give a list of two.
	 */
	protected void addItem(Item item) {
		if(this.item==null){
			this.item = new ArrayList<Item>();
		}
		this.item.add(item);
	}

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	/**
	 * One entry of the item list, written under the two annotated keys; the no-arg constructor
	 * leaves both fields null.
	 */
	static class Item{
		@SerializedName("物品名称")
		private String name;
		@SerializedName("物品属性")
		private String property;
		
		public Item() {
			this(null, null);
		}
		
		public Item(String name, String property) {
			this.name = name;
			this.property = property;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getProperty() {
			return property;
		}

		public void setProperty(String property) {
			this.property = property;
		}
		
	}
}
