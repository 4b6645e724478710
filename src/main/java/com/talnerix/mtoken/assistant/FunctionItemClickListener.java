/*
 * Row click listener for the worksheet function list that runs the item at its captured position
 * with the activity's context.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

class FunctionItemClickListener implements View.OnClickListener {
    private final PutWorksheetActivity.FunctoinAdapter adapter;
    private final int position;

   FunctionItemClickListener(PutWorksheetActivity.FunctoinAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.items.get(this.position).execuFunction(adapter.activity.getContext());
    }
}
