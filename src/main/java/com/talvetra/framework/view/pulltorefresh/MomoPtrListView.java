/*
 * A list view that pairs an external SwipeRefreshLayout for pull-to-refresh with a footer
 * LoadMoreButton for paging, and reports both to a single OnPtrListener. The j() override reads
 * the shouldSupport hooks and creates the footer; bindSwipeRefreshLayout attaches the refresh
 * widget separately. A load can start from a footer click or when scrolling turns idle near the
 * end of the data. Both paths go through loadMore, which canLoadMore gates. Callers end a cycle
 * with finishRefresh, showLoadMoreNormal or showLoadMoreFailed, which reset the indicators.
 */
package com.talvetra.framework.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.momo.android.view.ListViewHost;
import com.talvetra.uiframework.old.R;

/**
 * 描述：可下拉刷新的listview
 */
@Deprecated
public class MomoPtrListView extends ListViewHost {

    private final String TAG = MomoPtrListView.class.getSimpleName();

    protected LoadMoreButton loadMoreButton;
    private FrameLayout loadMoreContainer;
    private SwipeRefreshLayout swipeRefreshLayout;
    private OnPtrListener ptrListener;
    /**
     * 是否支持加载更多
     */
    protected boolean supportLoadMore = true;
    /**
     * 是否支持下拉刷新
     */
    protected boolean supportSwipeRefresh = true;
    /**
     * Records the caller's wish set through setLoadMoreButtonVisible or setLoadMoreTextAndVisible,
     * so recomputing visibility does not re-show a button the caller hid. setLoadMoreVisible
     * changes only the view and leaves this flag alone.
     */
    private boolean loadMoreButtonVisible = true;

    /**
     * 到底了，自动加载更多的差异量基准
     */
    public final int loadMoreOffsetBase = 0;
    /**
     * 到底了，自动加载更多的差异量
     */
    private int loadMoreOffset = 0;

    public MomoPtrListView(Context context) {
        super(context);
    }

    public MomoPtrListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MomoPtrListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomoPtrListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Subclasses may override these hooks; j() copies their results into the support flags,
     * replacing the field defaults.
     */
    public boolean shouldSupportSwipeRefresh() {
        return true;
    }

    public boolean shouldSupportLoadMore() {
        return true;
    }

    /**
     * The checks run in order. A refresh in progress blocks paging. Load-more must be supported
     * and the footer created and enabled. Finally the footer must be visible and not already
     * loading.
     */
    private boolean canLoadMore() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            Log4Android.j().o("tang===* \u6b63\u5728\u5237\u65b0\uff0c\u4e0d\u80fd\u52a0\u8f7d\u66f4\u591a");
            return false;
        }
        if (!supportLoadMore || loadMoreButton == null) {
            Log4Android.j().G("tang------onLoadMore \u6ca1\u6709\u5f00\u542f\u52a0\u8f7d\u66f4\u591a");
            return false;
        }
        if (!loadMoreButton.isEnabled()) {
            Log4Android.j().o("tang===* loadMoreButton.isEnabled() FALSE");
            return false;
        }
        if  (loadMoreButton.getVisibility() != VISIBLE || loadMoreButton.isLoading()) {
            Log4Android.j().o("tang===* is loading more : " + loadMoreButton.isLoading() + "  \u8fd4\u56de");
            return false;
        }
        if  (loadMoreButton.isLoading()) {
            Log4Android.j().G("tang------onLoadMore \u5df2\u7ecf\u5728\u52a0\u8f7d\u4e2d\uff0c\u8fd4\u56de");
            return false;
        }
        return true;
    }

    /**
     * With recompute true, the button shows only if the caller wants it, support is on and the
     * list has data. For example, a getDataCount() of 0 after a refresh hides it. With recompute
     * false, the button is always hidden.
     */
    private void updateLoadMoreVisibility(boolean recompute) {
        if (recompute) {
            // 列表没有数据
            boolean isEmpty = getDataCount() == 0;
            // 有数据时才显示加载更多按钮
            if (loadMoreButtonVisible && supportLoadMore && loadMoreButton != null && (!isEmpty)) {
                loadMoreButton.setVisibility(View.VISIBLE);
            } else if (loadMoreButton != null) {
                loadMoreButton.setVisibility(View.GONE);
            }

        } else if (loadMoreButton != null) {
            loadMoreButton.setVisibility(View.GONE);
        }
    }

    /**
     * Rounds the density-scaled value; for example, 64 dp at density 2.0 gives 128 px.
     */
    private int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        if (!canLoadMore()) {
            return;
        }
        // Putting the button into the loading state before the callback makes any further click or
        // idle-scroll trigger fail canLoadMore until a show method resets it.
        loadMoreButton.startLoading(true);
        // 通知监听者加载更多
        if (ptrListener != null) {
            Log4Android.j().G("tang------onLoadMore \u5f00\u59cb\u56de\u8c03");
            ptrListener.loadMore();
        }
    }

    /**
     * 确保加载更多按钮和其布局容器已初始化
     */
    private void ensureLoadMoreButton() {
        if (supportLoadMore) {
            if (loadMoreButton == null) {
                // The footer is inflated only once; passing the list as parent with attach false
                // resolves the layout params without adding the button directly.
                loadMoreButton = (LoadMoreButton) LayoutInflater.from(getContext()).inflate(R.layout.button_listview_load_more, this, false);
                loadMoreButton.setOnLoadMoreClickListener(new LoadMoreButton.LoadMoreClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log4Android.j().o("tang-----load More Button click");
                        loadMore();
                    }
                });

                // The button is wrapped in a FrameLayout with AbsListView params, because list
                // footers need that params type; getLoadMoreButton returns this container.
                loadMoreContainer = new FrameLayout(getContext());
                loadMoreContainer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
                loadMoreContainer.addView(loadMoreButton);

                addFooterView(loadMoreContainer);
            }

            // Even a newly created footer starts hidden. It becomes visible only when
            // onSizeChanged or finishRefresh recomputes with data present.
            updateLoadMoreVisibility(false);
        } else {
            // Turning support off only hides the footer; the container stays attached to the list.
            if (loadMoreButton != null) {
                loadMoreButton.setVisibility(View.GONE);
            }
        }
    }

    public void bindSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // A null argument is ignored and keeps any layout bound earlier.
        if (swipeRefreshLayout == null) {
            return;
        }

        this.swipeRefreshLayout = swipeRefreshLayout;

        setupSwipeRefresh();
    }

    /**
     * 滚动停止时检查是否到达底部，尝试加载更多
     */
    protected void checkAutoLoadMore() {
        // The header rows are subtracted so that visible is an index into the data. For example,
        // with 20 items, 1 header and offset 0, a last visible position of 20 gives 19, which
        // meets 20 - 1 - 0 and triggers a load. An offset of 3 triggers it three rows earlier.
        int count = getDataCount();
        int visible = getLastVisiblePosition() - getHeaderViewsCount();
        if (visible >= (count - 1 - loadMoreOffset)) {
            loadMore();
        }
    }

    public boolean isRefreshing() {
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout.isRefreshing();
        }
        return false;
    }

    public void showLoadMoreFailed() {
        if (loadMoreButton != null) {
            loadMoreButton.showLoadMoreFailed();
        }
    }

    public void showLoadMoreNormal() {
        if (loadMoreButton != null) {
            loadMoreButton.showLoadMoreNormal();
        }
    }

    /**
     * <p>在调用{@link OnPtrListener#onRefresh()}方法执行完毕后需要调用这个方法结束下拉刷新动作；</p> 若不调用则会一直处于下拉刷新视图
     */
    public void finishRefresh() {
        if (swipeRefreshLayout == null) {
            return;
        }
        // Logs through Log4Android with this tag.
        Log4Android.j().o("tang-----refreshComplete \u7ed3\u675f\u4e0b\u62c9\u5237\u65b0");
        swipeRefreshLayout.setRefreshing(false);
        // The data may have changed during the refresh, so the footer's visibility is recomputed
        // against the new count.
        updateLoadMoreVisibility(true);
    }

    /**
     * 修改{加载更多}组件上显示的文字和是否显示加载组件
     *
     * @param text
     * @param showLoadMore 是否显示加载更多组件(true-显示；false-隐藏)
     */

    public void setLoadMoreTextAndVisible(@StringRes int text,
                                          boolean showLoadMore) {
        // Without a footer nothing happens, including the flag update, so the wish is lost if this
        // is called before the button exists.
        if (loadMoreButton != null) {
            loadMoreButton.setText(text);
            this.loadMoreButtonVisible = showLoadMore;
            loadMoreButton.setVisibility(showLoadMore ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 修改{加载更多}组件上显示的文字和是否显示加载组件
     *
     * @param text
     * @param showLoadMore 是否显示加载更多组件(true-显示；false-隐藏)
     */
    public void setLoadMoreTextAndVisible(String text, boolean showLoadMore) {
        if (loadMoreButton != null) {
            loadMoreButton.setText(text);
            this.loadMoreButtonVisible = showLoadMore;
            loadMoreButton.setVisibility(showLoadMore ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike startRefresh, this and stopRefreshing only move the indicator and never notify the
     * listener.
     */
    public void startRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    protected void setupSwipeRefresh() {
        if (swipeRefreshLayout == null) {
            return;
        }

        // Binding overwrites the colour scheme with colorAccent, so setRefereshColors must be
        // called after bindSwipeRefreshLayout.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // The true flag makes the indicator scale as it is pulled; the indicator comes to rest 64
        // dp from the top.
        swipeRefreshLayout.setProgressViewEndTarget(true, dpToPx(64));
    }

    /**
     * The same listener serves user swipes and the programmatic startRefresh, so onRefresh reaches
     * ptrListener by either route.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if (ptrListener != null) {
                Log4Android.j().o("tang-----onRefresh");
                ptrListener.onRefresh();
            }
        }
    };
    public void startRefresh() {
        // Refreshing is refused when no layout is bound, when support is off, or when a refresh is
        // already running, so onRefresh never fires twice in a row.
        if (swipeRefreshLayout == null) {
            Log4Android.j().G("tang-----startRefresh \u4e0b\u62c9\u5237\u65b0\u63a7\u4ef6\u4e3a NULL");
            return;
        } else if (!supportSwipeRefresh) {
            Log4Android.j().G("tang-----startRefresh \u6ca1\u6709\u5f00\u542f\u4e0b\u62c9\u5237\u65b0");
            return;
        } else if (swipeRefreshLayout.isRefreshing()) {
            Log4Android.j().G("tang-----startRefresh \u5df2\u7ecf\u5728\u5237\u65b0\uff0c\u8fd4\u56de");
            return;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        if (refreshListener != null) {
            // Setting refreshing true does not fire the swipe listener, so the callback is invoked
            // here directly.
            refreshListener.onRefresh();
        }
    }

    /**
     * 隐藏或者显示加载更多
     */
    public void setLoadMoreVisible(boolean visible) {
        if (loadMoreButton != null) {
            loadMoreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the footer container rather than the button itself, and null until load-more support
     * has created it.
     */
    public View getLoadMoreButton() {
        if (loadMoreContainer != null) {
            return loadMoreContainer;
        }
        return null;
    }

    public OnPtrListener getOnPtrListener() {
        return ptrListener;
    }

    @Override
    protected void j() {
        // The support flags are refreshed after super.j(), and the footer is created only once
        // they hold the hook values.
        super.j();

        supportSwipeRefresh = shouldSupportSwipeRefresh();
        supportLoadMore = shouldSupportLoadMore();
        ensureLoadMoreButton();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change is one of the two points where the footer can become visible again.
        updateLoadMoreVisibility(true);
    }

    public void setLoadMoreBackgroundColor(@ColorInt int color) {
        if (loadMoreButton != null) {
            loadMoreButton.setBackgroundColor(color);
        }
    }

    public void setLoadMoreButtonEnabled(boolean enabled) {
        if (loadMoreButton != null) {
            loadMoreButton.setEnabled(enabled);
        }
    }

    public void setLoadMoreButtonVisible(boolean visible) {
        if (loadMoreButton != null) {
            loadMoreButtonVisible = visible;
            loadMoreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLoadMoreOffset(int offset) {
        loadMoreOffset = offset;
    }

    public final void setLoadMoreHint(@Nullable String loadmoreHint) {
    }

    public void setLoadMoreText(String text) {
        if (loadMoreButton != null) {
            loadMoreButton.setText(text);
        }
    }

    public void setOnPtrListener(OnPtrListener l) {
        ptrListener = l;
    }

    /**
     * 设置下拉刷新指示器出现的位置:从offset到(offset+64)
     *
     * @param offset 指示器开始下拉处到顶部的距离
     */
    public void setProgressViewOffset(int offset) {
        // A negative offset is only logged and ignored. Otherwise the indicator runs from offset
        // to offset plus 64 dp; for example, 100 at density 2.0 gives 100 to 228 px.
        if (offset < 0) {
            MDLog.e("ListView", "Please bind SwipeRefreshLayout at first!");
            return;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setProgressViewOffset(
                    true,
                    offset,
                    offset + dpToPx(64)
            );
        }
    }

    /**
     * 设置下拉刷新的多种颜色
     */
    public void setRefereshColors(int... colors) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(colors);
        }
    }

    public void setSupportLoadMore(boolean load) {
        // Enabling support creates the footer if needed, but it stays hidden until the next
        // recompute. Disabling only hides it.
        supportLoadMore = load;
        ensureLoadMoreButton();
    }

    public void setSupportSwipeRefresh(boolean refresh) {
        supportSwipeRefresh = refresh;
        if (swipeRefreshLayout != null) {
            // Disabling the layout blocks the swipe gesture, and startRefresh checks
            // supportSwipeRefresh separately.
            swipeRefreshLayout.setEnabled(refresh);
        }
    }

    @Override
    protected void u(AbsListView view, int scrollState) {
        super.u(view, scrollState);
        // Only a scroll that has come to rest checks for the end of the data, so a fling triggers
        // at most one check when it stops.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            checkAutoLoadMore();
        }
    }


    public void setLoadMoreText(@StringRes int stringID) {
        if (loadMoreButton != null) {
            loadMoreButton.setText(stringID);
        }
    }
}
