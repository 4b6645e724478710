/*
 * Holds one FAQ entry that Gson fills from JSON keys matching the field names, and parses a whole
 * JSON object of such entries grouped under string keys. getFAQs builds the grouped map, and the
 * getters then read each entry, with getFormetAnswer adding the answer prefix for display.
 */
package com.talnerix.mtoken.assistant.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class FAQInfo {
    public static final String answerFormet = "答：";

	public String getAnswer() {
		return answer;
	}

	/**
	 * Adds answerFormet only when the answer has text; a null or empty answer comes back
	 * unchanged, so callers may still get null.
	 */
	public String getFormetAnswer() {
		String answer2 = getAnswer();
		if (!TextUtils.isEmpty(answer2)) {
			return answerFormet + answer2;
		}
		return answer2;
	}

	public String getId() {
		return id;
	}

	public String getParentTypeCode() {
		return parentTypeCode;
	}

	public String getParentTypeCodeName() {
		return parentTypeCodeName;
	}

	public String getQuestion() {
		return question;
	}

	public String getTypeCode() {
		return typeCode;
	}

	@SerializedName("answer")
	private String answer;

	@SerializedName("id")
	private String id;

	@SerializedName("parentTypeCode")
	private String parentTypeCode;

	@SerializedName("parentTypeCodeName")
	private String parentTypeCodeName;

	@SerializedName("question")
	private String question;

	@SerializedName("typeCode")
	private String typeCode;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	/**
	 * The returned LinkedTreeMap keeps the keys in their JSON order, and Gson returns null for a
	 * null input. The elapsed parse time in milliseconds is printed to standard output.
	 */
	public static LinkedTreeMap<String, List<FAQInfo>> getFAQs(String json) {
		long currenttTime = System.currentTimeMillis();
		Gson gson = new Gson();
		Type type = new TypeToken<LinkedTreeMap<String, List<FAQInfo>>>() {
		}.getType();
		LinkedTreeMap<String, List<FAQInfo>> faqInfos = (LinkedTreeMap<String, List<FAQInfo>>) gson.fromJson(
				json, type);
		System.out.println("Json Parser time :"
				+ (System.currentTimeMillis() - currenttTime) + "ms");
		return faqInfos;
	}
}
