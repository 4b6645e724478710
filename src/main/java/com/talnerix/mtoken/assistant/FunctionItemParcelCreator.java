/*
 * Parcelable creator for worksheet FunctionItem. createFromParcel builds an item through the
 * FunctionItem(Parcel) constructor, and newArray allocates an array of nulls of the requested
 * size.
 */
package com.talnerix.mtoken.assistant;

import android.os.Parcel;
import android.os.Parcelable;

final class FunctionItemParcelCreator
  implements Parcelable.Creator<CSMyWorksheetsActivity.FunctionItem>
{
  @Override
  public CSMyWorksheetsActivity.FunctionItem createFromParcel(Parcel parcel)
  {
    return readFunctionItem(parcel);
  }

  @Override
  public CSMyWorksheetsActivity.FunctionItem[] newArray(int size)
  {
    return newFunctionItemArray(size);
  }

  public CSMyWorksheetsActivity.FunctionItem readFunctionItem(Parcel parcel)
  {
    // The constructor must read the fields in the same order the item writes them to the parcel.
    return new CSMyWorksheetsActivity.FunctionItem(parcel);
  }

  public CSMyWorksheetsActivity.FunctionItem[] newFunctionItemArray(int size)
  {
    return new CSMyWorksheetsActivity.FunctionItem[size];
  }
}
