/*
 * Comparator that orders worksheet items by createTime, passing both values to the activity's
 * static compareNumeric; the activity field is not used.
 */
package com.talnerix.mtoken.assistant;

import java.util.Comparator;

class CSMyWorksheetsAscendingComparator
  implements Comparator<CSMyWorksheetsActivity.FunctionItem>
{
  final CSMyWorksheetsActivity activity;

  CSMyWorksheetsAscendingComparator(CSMyWorksheetsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public int compare(CSMyWorksheetsActivity.FunctionItem first, CSMyWorksheetsActivity.FunctionItem second)
  {
    return compareByCreateTime(first, second);
  }

  public int compareByCreateTime(CSMyWorksheetsActivity.FunctionItem first, CSMyWorksheetsActivity.FunctionItem second)
  {
    // The arguments keep their given order, unlike the descending comparator, which swaps them.
    return CSMyWorksheetsActivity.compareNumeric(first.createTime, second.createTime);
  }
}
