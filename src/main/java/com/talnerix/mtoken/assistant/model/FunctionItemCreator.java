/*
 * Parcelable creator for FunctionItem that rebuilds an item through FunctionItem's Parcel
 * constructor. It also allocates typed arrays of the requested length, whose entries start as
 * null.
 */
package com.talnerix.mtoken.assistant.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FunctionItemCreator implements Parcelable.Creator<AssistantPresenter.FunctionItem> {

    @Override
    public AssistantPresenter.FunctionItem createFromParcel(Parcel parcel) {
        return new AssistantPresenter.FunctionItem(parcel);
    }

    @Override
    public AssistantPresenter.FunctionItem[] newArray(int integer) {
        return new AssistantPresenter.FunctionItem[integer];
    }
}
