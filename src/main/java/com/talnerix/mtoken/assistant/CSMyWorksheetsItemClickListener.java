/*
 * Opens the detail screen for a tapped worksheet row. The item at that position in displayItems is
 * put into the intent as a Parcelable extra, and the activity is started for a result.
 */
package com.talnerix.mtoken.assistant;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talnerix.common.util.Logger;

class CSMyWorksheetsItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CSMyWorksheetsActivity activity;

  CSMyWorksheetsItemClickListener(CSMyWorksheetsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Logger.d(this.activity.tag, "position = " + position);
    if ((position < 0) || (position > this.activity.displayItems.size()))
      return;
    CSMyWorksheetsActivity.FunctionItem item = (CSMyWorksheetsActivity.FunctionItem)this.activity.displayItems.get(position);
    Intent intent = new Intent(this.activity.context2, CSMyWorksheetsDetaileActivity.class);
    intent.putExtra("FunctionItem", item);
    // The request code is the position plus one. For example, row 0 becomes request code 1, so 0
    // is never used as a code.
    this.activity.startActivityForResult(intent, position + 1);
  }
}
