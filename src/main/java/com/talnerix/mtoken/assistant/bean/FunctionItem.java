/*
 * A Parcelable function entry that reuses BaseFunc's fields and parcel layout but has its own
 * CREATOR.
 */
package com.talnerix.mtoken.assistant.bean;

import android.os.Parcel;

public class FunctionItem extends BaseFunc {

	public FunctionItem() {
		super();
	}

	public FunctionItem(Parcel in) {
		super(in);
	}

	/**
	 * Rebuilds a FunctionItem rather than a plain BaseFunc, so unparceled entries keep this type.
	 */
	public static final Creator<BaseFunc> CREATOR = new Creator<BaseFunc>() {
		@Override
		public BaseFunc createFromParcel(Parcel source) {
			return new FunctionItem(source);
		}

		@Override
		public BaseFunc[] newArray(int size) {
			return new FunctionItem[size];
		}
	};
	
	@Override
	public String toString() {
		return super.toString();
	}
}
