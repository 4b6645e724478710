/*
 * Turns a raw work order status string into a description and decides whether the order is
 * finished. Both paths first run parseOrderSatue, then either look the number up in the table or
 * switch on it.
 */
package com.talnerix.mtoken.assistant.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderStatue{
	public final int id;
	public final String desc;
	private OrderStatue(int id, String desc) {
		this.id = id;
		this.desc = desc;
	}

	private static final Map<Integer, String> Statues = new HashMap<Integer, String>();
	static {
		Statues.put(Integer.MIN_VALUE, "未知状态");
		Statues.put(-1, "无效关闭");
		Statues.put(0, "待处理");
		Statues.put(1, "已领取");
		Statues.put(2, "已回复");
		Statues.put(3, "已解决");
		Statues.put(4, "审核已通过/初审已通过");
		Statues.put(5, "审核未通过/初审未通过");
		Statues.put(6, "复审已通过");
		Statues.put(7, "复审未通过");
		Statues.put(9, "待复审");
		Statues.put(10, "核实待恢");
		Statues.put(11, "查证资料已通过");
	}

	/**
	 * Codes that are missing from the table fall back to the MIN_VALUE entry. For example, "8"
	 * parses to 8, which has no entry.
	 */
	private static String getOrderStatue(int statueId) {
		String desc = Statues.get(statueId);
		if (desc == null) {
			desc = Statues.get(Integer.MIN_VALUE);
		}
		return desc;
	}

	public static String getOrderStatue(String rawStatue) {
		return getOrderStatue(parseOrderSatue(rawStatue));
	}
	/**
	 * 状态为 3、-1 或无法解析时，说明工单已结束
	 */
	public static boolean isOrderDone(String rawStatue) {
		boolean result = false;
		switch (parseOrderSatue(rawStatue)) {
		case Integer.MIN_VALUE:
		case 3:
		case -1:
			result = true;
			break;

		default:
			result = false;
			break;
		}
		return result;
	}

	/**
	 * Null or empty input gives -1, while text that is not an integer, such as "abc", keeps
	 * MIN_VALUE. isOrderDone treats both results as done, but "8" counts as not done even though
	 * its description is the unknown one.
	 */
	private static int parseOrderSatue(String rawStatue) {
		int statue = Integer.MIN_VALUE;
		if (TextUtils.isEmpty(rawStatue)) {
			statue = -1;
		} else {
			try {
				statue = Integer.parseInt(rawStatue);
			} catch (Exception e) {
			}
		}
		return statue;
	};
}
