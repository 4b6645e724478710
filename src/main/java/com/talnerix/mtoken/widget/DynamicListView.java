package com.talnerix.mtoken.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、加载更多的列表
 * Its first row (list position 0) is the refresh header, so adapter rows start at position 1; the
 * last row is the load-more footer. Dragging down at the top and letting go once the header is
 * fully open asks for a refresh; a tap on the footer, or with doMoreWhenBottom a scroll that stops
 * at the bottom, asks for more. Both ask through onRefreshOrLoadMore and stay busy until
 * onRefreshComplete or onLoadMoreComplete.
 */
public class DynamicListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

    private final LinearLayout headerLayout;
    private final TextView headerText;
    private final TextView footerText;
    /**
     * Header height in pixels at which letting go starts the refresh.
     */
    private final int refreshHeight;
    private OnRefreshMoreListener refreshListener;
    private OnRefreshMoreListener moreListener;
    private boolean doMoreWhenBottom = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean pulling;
    private float downY;

    public interface OnRefreshMoreListener {
        /**
         * @param isRefresh true for a refresh, false for the next page
         * @return true when the work is already done; false when the list is told later through
         * onRefreshComplete or onLoadMoreComplete
         */
        boolean onRefreshOrLoadMore(DynamicListView listView, boolean isRefresh);
    }

    public DynamicListView(Context context) {
        this(context, null);
    }

    public DynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);

        // The text sits in a wrapping layout: a list row of height 0 would be measured unbounded.
        headerLayout = new LinearLayout(context);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setText("下拉可以刷新");
        headerLayout.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerLayout, null, false);

        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setMinHeight(refreshHeight * 2 / 3);
        footerText.setText("点击加载更多");
        footerText.setOnClickListener(this);
        addFooterView(footerText, null, false);

        setOnScrollListener(this);
    }

    /**
     * true (the default) also loads more when a scroll stops at the last row.
     */
    public void setDoMoreWhenBottom(boolean doMoreWhenBottom) {
        this.doMoreWhenBottom = doMoreWhenBottom;
    }

    public void setOnRefreshListener(OnRefreshMoreListener listener) {
        refreshListener = listener;
    }

    public void setOnMoreListener(OnRefreshMoreListener listener) {
        moreListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerText.setText("下拉可以刷新");
        setHeaderHeight(0);
    }

    public void onLoadMoreComplete() {
        loadingMore = false;
        footerText.setText("点击加载更多");
    }

    @Override
    public void onClick(View v) {
        loadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (doMoreWhenBottom && scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!refreshing && refreshListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!isAtTop()) {
                        // The pull is measured from where the list reached its top.
                        downY = ev.getY();
                        break;
                    }
                    int distance = (int) (ev.getY() - downY) / 2;
                    pulling = distance > 0;
                    headerText.setText(distance >= refreshHeight ? "释放立即刷新" : "下拉可以刷新");
                    setHeaderHeight(Math.max(0, Math.min(distance, refreshHeight * 2)));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        if (headerText.getLayoutParams().height >= refreshHeight) {
                            startRefresh();
                        } else {
                            setHeaderHeight(0);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isAtTop() {
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private void startRefresh() {
        refreshing = true;
        headerText.setText("正在刷新…");
        setHeaderHeight(refreshHeight);
        if (refreshListener.onRefreshOrLoadMore(this, true)) {
            onRefreshComplete();
        }
    }

    private void loadMore() {
        if (loadingMore || refreshing || moreListener == null) {
            return;
        }
        loadingMore = true;
        footerText.setText("正在加载…");
        if (moreListener.onRefreshOrLoadMore(this, false)) {
            onLoadMoreComplete();
        }
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerText.getLayoutParams();
        lp.height = height;
        headerText.setLayoutParams(lp);
    }
}
