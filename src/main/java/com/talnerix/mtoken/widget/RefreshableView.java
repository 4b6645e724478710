package com.talnerix.mtoken.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新容器
 * Holds a list (a direct child) under a hidden header. Dragging down while the list is at its top
 * opens the header; letting go once it is fully open starts the refresh: onRefresh runs on a
 * worker thread, and the header stays open until finishRefreshing.
 */
public class RefreshableView extends LinearLayout {

    private static final int STATUS_DONE = 0;
    private static final int STATUS_PULL = 1;
    private static final int STATUS_RELEASE = 2;
    private static final int STATUS_REFRESHING = 3;

    private final TextView header;
    /**
     * Header height in pixels at which letting go starts the refresh.
     */
    private final int refreshHeight;
    private OnRefreshListener refreshListener;
    private int status = STATUS_DONE;
    private float downY;

    public interface OnRefreshListener {
        /**
         * Runs on a worker thread; the listener calls finishRefreshing when it is done.
         */
        void onRefresh();
    }

    public RefreshableView(Context context) {
        this(context, null);
    }

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("下拉可以刷新");
        // Added before the children of the layout file, so the header stays on top.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * @param id the caller's number for this list; every caller passes 0 and it changes nothing
     */
    public void setOnRefreshListener(OnRefreshListener listener, int id) {
        refreshListener = listener;
    }

    /**
     * Closes the header. May be called from the thread running onRefresh.
     */
    public void finishRefreshing() {
        post(new Runnable() {
            @Override
            public void run() {
                status = STATUS_DONE;
                header.setText("下拉可以刷新");
                setHeaderHeight(0);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (status != STATUS_REFRESHING) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!isListAtTop()) {
                        // The pull is measured from where the list reached its top.
                        downY = ev.getY();
                        break;
                    }
                    int distance = (int) (ev.getY() - downY) / 2;
                    if (distance > 0) {
                        status = distance >= refreshHeight ? STATUS_RELEASE : STATUS_PULL;
                        header.setText(status == STATUS_RELEASE ? "释放立即刷新" : "下拉可以刷新");
                        setHeaderHeight(Math.min(distance, refreshHeight * 2));
                    } else if (status != STATUS_DONE) {
                        status = STATUS_DONE;
                        setHeaderHeight(0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (status == STATUS_RELEASE) {
                        startRefresh();
                    } else if (status == STATUS_PULL) {
                        status = STATUS_DONE;
                        setHeaderHeight(0);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        status = STATUS_REFRESHING;
        header.setText("正在刷新…");
        setHeaderHeight(refreshHeight);
        new Thread(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh();
            }
        }, "RefreshableView").start();
    }

    private boolean isListAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AbsListView && child.getVisibility() == VISIBLE) {
                AbsListView list = (AbsListView) child;
                return list.getChildCount() == 0
                        || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
            }
        }
        // With no list shown, a pull anywhere refreshes.
        return true;
    }

    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }
}
