package com.talnerix.mtoken.assistant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for CustomerServiceActivity.FunctionItem, the entry a customer-service
 * screen passes on as its "FunctionItem" extra.
 */
final class CustomerServiceItemCreator implements Parcelable.Creator<CustomerServiceActivity.FunctionItem> {

    @Override
    public CustomerServiceActivity.FunctionItem createFromParcel(Parcel parcel) {
        return new CustomerServiceActivity.FunctionItem(parcel);
    }

    @Override
    public CustomerServiceActivity.FunctionItem[] newArray(int size) {
        return new CustomerServiceActivity.FunctionItem[size];
    }
}
