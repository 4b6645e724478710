package com.talnerix.mtoken.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * 下拉选择框
 * Shows the chosen item as its text, or its hint while nothing is chosen, or the empty text while
 * the adapter has no items. A tap opens a dialog listing the adapter's drop-down views, titled with
 * the pop title or else the hint; choosing a row selects it and tells the OnItemSelectedListener.
 * Nothing is chosen at first (getSelectIndex -1), and nothing is reported until a choice is made.
 */
public class MySpinner extends TextView implements View.OnClickListener, DialogInterface.OnClickListener {

    private SpinnerAdapter adapter;
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    private int selectIndex = -1;
    /**
     * false leaves the text to the caller: choosing an item or changing the data keeps it.
     */
    private boolean needUpdate = true;
    private CharSequence emptyText;
    private CharSequence popTitle;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // As with a Spinner, the chosen position survives a data change while it is in range.
            if (selectIndex >= adapter.getCount()) {
                selectIndex = -1;
            }
            updateText();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public MySpinner(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataObserver);
        selectIndex = -1;
        updateText();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * @param notify true tells the OnItemSelectedListener, false selects silently
     */
    public void selectItem(int position, boolean notify) {
        selectIndex = position;
        updateText();
        if (notify && itemSelectedListener != null) {
            // MySpinner is no AdapterView, so the parent passed is null.
            itemSelectedListener.onItemSelected(null, this, position, adapter.getItemId(position));
        }
    }

    /**
     * The chosen position, or -1 while nothing is chosen.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Text shown while the adapter has no items.
     */
    public void setEmptyText(CharSequence text) {
        emptyText = text;
        updateText();
    }

    public void setEmptyPrompt(CharSequence text) {
        setEmptyText(text);
    }

    /**
     * Sets the hint, shown while nothing is chosen and used as the dialog title.
     */
    public void setPrompt(CharSequence prompt) {
        setHint(prompt);
    }

    public void setHintText(CharSequence hint) {
        setHint(hint);
    }

    /**
     * Shows text and titles the dialog with popTitle.
     */
    public void setTextAndPopTitle(CharSequence text, CharSequence popTitle) {
        setText(text);
        this.popTitle = popTitle;
    }

    private void updateText() {
        if (!needUpdate) {
            return;
        }
        int count = adapter == null ? 0 : adapter.getCount();
        if (selectIndex >= 0 && selectIndex < count) {
            setText(String.valueOf(adapter.getItem(selectIndex)));
        } else if (count == 0 && emptyText != null) {
            setText(emptyText);
        } else {
            // An empty text lets the hint show.
            setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(popTitle != null ? popTitle : getHint())
                .setAdapter(new DropDownAdapter(), this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selectItem(which, true);
    }

    /**
     * Lists the adapter's drop-down views, the rows set with setDropDownViewResource.
     */
    private class DropDownAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getDropDownView(position, convertView, parent);
        }
    }
}
