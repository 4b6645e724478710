/*
 * Row click listener that runs the function item at a fixed adapter position, using the owning
 * fragment's context.
 */
package com.talnerix.mtoken.assistant;

import android.view.View;

import com.talnerix.mtoken.assistant.model.AssistantPresenter;

class FunctionClickListener implements View.OnClickListener {
    private final FragmentAssistant.FunctionAdapter adapter;
    private final int position;

    FunctionClickListener(FragmentAssistant.FunctionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The row is cast to FunctionItem; a row of any other type would throw ClassCastException
        // here.
        AssistantPresenter.FunctionItem functionItem = (AssistantPresenter.FunctionItem) adapter.items.get(this.position);
        functionItem.execuFunction(adapter.fragment.getContext());
    }
}
