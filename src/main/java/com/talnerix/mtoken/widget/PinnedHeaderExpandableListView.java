package com.talnerix.mtoken.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 顶部悬停分组标题的可展开列表
 * Draws a header for the group of the top row over the top of the list. The next group's row
 * pushes it up as it arrives. A tap on the header expands or collapses that group.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    private OnHeaderUpdateListener headerUpdateListener;
    private View headerView;
    private int headerGroup = -1;
    /**
     * How far the header is pushed up by the next group's row, 0 or less.
     */
    private int headerTop;
    private boolean headerTouched;

    public interface OnHeaderUpdateListener {
        /**
         * Creates the header view, once, when the listener is set.
         */
        View launchLockCheck();

        /**
         * Shows groupPosition's title in headerView.
         */
        void updateHeaderView(View headerView, int groupPosition);
    }

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        headerView = listener.launchLockCheck();
        headerGroup = -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView == null) {
            return;
        }
        updateHeader();
        if (headerGroup >= 0) {
            canvas.save();
            canvas.translate(0, headerTop);
            drawChild(canvas, headerView, getDrawingTime());
            canvas.restore();
        }
    }

    private void updateHeader() {
        int first = getFirstVisiblePosition();
        headerGroup = getChildCount() == 0 ? -1 : getPackedPositionGroup(getExpandableListPosition(first));
        if (headerGroup < 0) {
            return;
        }
        headerUpdateListener.updateHeaderView(headerView, headerGroup);
        headerView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = headerView.getMeasuredHeight();
        headerView.layout(0, 0, getWidth(), height);

        // The row of the next group, when on screen within the header's height, pushes it up.
        headerTop = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row.getTop() >= height) {
                break;
            }
            long packed = getExpandableListPosition(first + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP
                    && getPackedPositionGroup(packed) != headerGroup) {
                headerTop = row.getTop() - height;
                break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (headerView != null && headerGroup >= 0) {
            boolean onHeader = ev.getY() >= headerTop && ev.getY() < headerTop + headerView.getHeight();
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                headerTouched = onHeader;
            }
            if (headerTouched) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    headerTouched = false;
                    if (action == MotionEvent.ACTION_UP && onHeader) {
                        if (isGroupExpanded(headerGroup)) {
                            collapseGroup(headerGroup);
                        } else {
                            expandGroup(headerGroup);
                        }
                        setSelectedGroup(headerGroup);
                    }
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
