/*
 * Comparator that orders worksheet items by id, in the reverse of compareNumeric's order; the
 * stored activity is never read.
 */
package com.talnerix.mtoken.assistant;

import java.util.Comparator;

class CSMyWorksheetsDescendingComparator
  implements Comparator<CSMyWorksheetsActivity.FunctionItem>
{
  final CSMyWorksheetsActivity activity;

  CSMyWorksheetsDescendingComparator(CSMyWorksheetsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public int compare(CSMyWorksheetsActivity.FunctionItem first, CSMyWorksheetsActivity.FunctionItem second)
  {
    return compareByIdDesc(first, second);
  }

  public int compareByIdDesc(CSMyWorksheetsActivity.FunctionItem first, CSMyWorksheetsActivity.FunctionItem second)
  {
    // Passing second before first inverts compareNumeric's result, so the order is reversed.
    return CSMyWorksheetsActivity.compareNumeric(second.id, first.id);
  }
}
