/*
 * Row click listener that keeps the row's position and, when clicked, runs that item's
 * execuFunction with the context supplied by the adapter's activity.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

class FunctionAdapterClickListener
  implements View.OnClickListener
{
  final CustomerServiceActivity.FunctoinAdapter adapter;
  final int position;

  FunctionAdapterClickListener(CustomerServiceActivity.FunctoinAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    // The position is fixed when the listener is created and is looked up in the adapter's items
    // at click time.
    this.adapter.items.get(this.position).execuFunction(this.adapter.activity.provideContext());
  }
}
