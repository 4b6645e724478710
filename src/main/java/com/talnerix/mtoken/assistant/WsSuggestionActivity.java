/*
 * Shows the list of suggestion types from a string-array resource and opens the matching submit
 * screen when one is tapped. onCreate fills the list through loadSuggestionTypes. That method also
 * loads the same array as a TypedArray, so SuggestionAdapter can report each row's string resource
 * id as its item id. onItemClick switches on that id to choose the target activity, and the
 * TypedArray lives until onDestroy recycles it. When a child screen returns RESULT_OK, this screen
 * passes RESULT_OK up and closes.
 */
package com.talnerix.mtoken.assistant;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WsSuggestionActivity extends BasePutWorksheetActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.listView_1)
    ListView mSuggestionListView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    private ArrayList<String> suggestionItems;
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.worksheet_suggestion_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restoreSavedInput runs after loading and sets the error layout to type 4, whatever type
        // loading chose.
        loadSuggestionTypes();
        restoreSavedInput();
    }

    @Override
    protected void onDestroy() {
        // The TypedArray is recycled and the field nulled, so a repeated call finds null and does
        // not recycle it twice.
        if (itemIdArray != null) {
            itemIdArray.recycle();
            itemIdArray = null;
        }
        super.onDestroy();
    }

    @Override
    protected void restoreSavedInput() {
        mErrorLayout.setErrorType(4);
    }

    private void loadSuggestionTypes() {

        // The first call creates the list, the adapter and the click listener. Later calls reuse
        // them and only empty the list.
        if (adapter == null) {
            suggestionItems = new ArrayList<String>();
            adapter = new SuggestionAdapter(this, R.layout.list_item_title_icon1, R.id.textView2, suggestionItems);
            mSuggestionListView.setAdapter(adapter);
            mSuggestionListView.setOnItemClickListener(this);

        } else
            suggestionItems.clear();

        // The typed array and the string list come from the same resource, so their positions line
        // up, which getItemId relies on.
        itemIdArray = getResources().obtainTypedArray(R.array.customer_service_worksheet_seggestion_type);
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.customer_service_worksheet_seggestion_type));
        suggestionItems.addAll(items);

        // An empty resource array sets the error layout to type 3; otherwise it is set to type 4.
        if (adapter.getCount() < 1) {
            mErrorLayout.setErrorType(3);
        } else {
            mErrorLayout.setErrorType(4);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    @OnClick({R.id.left_imbt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Logger.d(tag, "onItemClick position：%s, Item", position, suggestionItems.get(position));
        Intent intent = null;
        // The id is the string resource id from getItemId, so each suggestion type maps to its own
        // screen. An id that matches no case leaves intent null.
        switch ((int) id) {
            case R.string.worksheet_seggestion_type1:
                intent = new Intent(this, WsSuggestionBugActivity.class);
                break;
            case R.string.worksheet_seggestion_type2:
                intent = new Intent(this, WsSuggestionPluginsActivity.class);
                break;
            case R.string.worksheet_seggestion_type3:
                intent = new Intent(this, WsSuggestionGeneralActivity.class);
                break;
            case R.string.worksheet_seggestion_type4:
                intent = new Intent(this, WsSuggestionComplaintCSActivity.class);
                break;

        }
        if (intent != null) {
            // The tapped title and the assistant and product identifiers go along so the child
            // screen can title itself and submit.
            intent.putExtra("Suggestion", suggestionItems.get(position));
            intent.putExtra("said", assistantId);
            intent.putExtra("saname", assistantName);
            intent.putExtra("pid", productId);
            intent.putExtra("pname", productName);
            // The request code is the position plus one, so the first row uses 1. This class's
            // onActivityResult checks only the result code.
            startActivityForResult(intent, position + 1);

        } else
            Logger.d(tag, "onItemClick position：%s,but no SessionActiviy");
    }

    /**
     * Holds the suggestion-type array as a TypedArray between loadSuggestionTypes and onDestroy,
     * and getItemId reads it.
     */
    TypedArray itemIdArray = null;

    class SuggestionAdapter extends ArrayAdapter<String> {

        public SuggestionAdapter(Context context,
                                 int resource,
                                 int textViewResourceId, ArrayList<String> items) {
            super(context, resource, textViewResourceId, items);
        }

        // the item id is the string resource id of the suggestion type
        @Override
        public long getItemId(int position) {
            // A position with no resource id yields -1, which matches no case in onItemClick.
            return itemIdArray.getResourceId(position, -1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(tag, "onActivityResult resultCode:%d", resultCode);
        // A successful child submit also closes this list and reports RESULT_OK to its own caller.
        // Any other result goes to the base handling.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }


}
