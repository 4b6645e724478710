/*
 * A plain holder for one selectable entry; toString lists every field except status.
 */
package com.talnerix.mtoken.assistant.bean;

public class SelectItem {
	public String icon;
	public String name;
	public String id;
	public int status;
	public int index;
	
	@Override
	public String toString() {
		return "SelectItem [icon=" + icon + ", name=" + name + ", id=" + id
				+ ", index=" + index + "]";
	}
	
}
