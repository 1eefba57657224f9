/*
 * Adds three things to an expandable list: a load-more footer button, pull-to-refresh through a
 * SwipeRefreshLayout supplied from outside, and a floating group header drawn over the rows.
 * Button clicks and scrolls that stop at the last row both go through loadMore, which checks
 * canLoadMore, puts the button into loading and then calls OnPtrListener.loadMore. A swipe
 * gesture, or startRefresh after a 300 ms delay, ends in OnPtrListener.onRefresh; refreshComplete
 * stops the spinner and shows the button again. The header is measured in onMeasure and positioned
 * in onLayout and on every scroll using the adapter's header state. It is drawn in dispatchDraw
 * and catches taps inside its bounds.
 */
package com.talvetra.framework.view.pulltorefresh;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.momo.android.adapter.BaseExpandableDataAdapter;
import com.talvetra.momo.android.view.BaseExpandableListView;
import com.talvetra.uiframework.old.R;

/**
 * 扩展的可展开列表视图。
 * 该控件新增了一个 Loadmore 按钮，当点击或者滑到最后一个 item 的时候，会调用 loadMore 监听
 * 该控件新增下拉刷新功能，使用 onRefresh 监听
 */
public class ExpandableRefreshListView extends BaseExpandableListView {
    
    /**
     * Full opacity passed to configureHeader; the partial state scales alpha down from this value.
     */
    private static final int MAX_ALPHA = 255;
    protected LoadMoreButton loadMoreButton;
    private HeaderClickListener headerClickListener;
    private OnPtrListener ptrListener;
    /**
     * Also called directly by RefreshRunnable, so a programmatic refresh reaches the same
     * listener. With no ptrListener the spinner still shows but nothing is notified.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (ptrListener != null) {
                Log4Android.getInstance().d("dev-----onRefresh");
                ptrListener.onRefresh();
            }
        }
        
    };
    // 延迟触发下拉刷新的任务
    private RefreshRunnable refreshTask;
    /**
     * Set only through setSwipeRefreshLayout; this view never creates one. While it reports
     * refreshing, canLoadMore refuses load-more.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    
    /**
     * Both flags are overwritten in initViews from isLoadMoreSupported and
     * isSwipeRefreshSupported.
     */
    protected boolean supportLoadMore = true;
    protected boolean supportSwipeRefresh = true;
    private BaseExpandableDataAdapter adapter;
    // 是否支持悬浮标题块
    protected boolean floatingGroupEnabled = false;
    private View headerView;
    // 悬浮标题是否需要绘制
    private boolean headerDrawn = false;
    /**
     * Measured sizes from onMeasure; stay 0 until a header has been measured.
     */
    private int headerHeight;
    private int headerWidth;
    // Touch event
    private float downX;
    private float downY;
    // 当前悬浮标题显示状态（需要根据 groupPosition 的不同而不同）
    private int lastHeaderState = -1;
    
    /**
     * Lets the first frame that shows the header request one extra layout, and only one.
     */
    private boolean needLayout = true;
    
    /**
     * The caller's wish for the button, kept so that updateLoadMoreVisibility(true) respects it
     * later.
     */
    private boolean loadMoreVisible = true;
    private View emptyView;
    
    public ExpandableRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    private boolean canLoadMore() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            Log4Android.getInstance().d("dev===* 正在刷新，不能加载更多");
            return false;
        }
        if (!(supportLoadMore && loadMoreButton != null)) {
            Log4Android.getInstance().i("dev------onLoadMore 没有开启加载更多");
            return false;
        }
        if (!loadMoreButton.isEnabled()) {
            Log4Android.getInstance().d("dev===* loadMoreButton.isEnabled() FALSE");
            return false;
        }
        // 加载更多按钮可见且在非加载更多状态下才能触发 onLoadMore
        if (loadMoreButton.getVisibility() == View.VISIBLE && !loadMoreButton.isLoading()) {
            if (loadMoreButton.isLoading()) {
                Log4Android.getInstance().i("dev------onLoadMore 已经在加载中，返回");
                return false;
            }
        } else {
            Log4Android.getInstance().d("dev===* is loading more : " + loadMoreButton.isLoading() + "  返回");
            return false;
        }
        
        return true;
    }
    
    /**
     * 显示 LoadMore。
     * 未将判断是否有更多和加载中的逻辑放到该方法中，如果有逻辑需求改变，直接调用 finishLoadMore() 和 resetLoadMore 即可
     */
    private void updateLoadMoreVisibility(boolean visible) {
        // Even when asked to show, the button stays GONE if any condition fails. Example:
        // loadMoreVisible and supportLoadMore true but 0 groups gives GONE.
        if (visible) {
            int count = getGroupCount();
            boolean isEmpty = count == 0;
            if (loadMoreVisible && supportLoadMore && loadMoreButton != null && !isEmpty) {
                loadMoreButton.setVisibility(View.VISIBLE);
            } else {
                if (loadMoreButton != null) {
                    loadMoreButton.setVisibility(GONE);
                }
            }
        } else {
            if (loadMoreButton != null) {
                loadMoreButton.setVisibility(GONE);
            }
        }
    }
    
    /**
     * Example: 64 dp at display density 2.0 gives 128 px.
     */
    private int dpToPx(float dp) {
        Resources res = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }
    
    private void loadMore() {
        if (!canLoadMore()) {
            return;
        }
        // The button is marked loading before the callback, so further clicks or idle scrolls fail
        // canLoadMore while the listener works.
        loadMoreButton.startLoading(true);
        if (ptrListener != null) {
            Log4Android.getInstance().i("dev------onLoadMore 开始回调");
            ptrListener.loadMore();
        }
    }
    
    /**
     * The button and its footer are created at most once; later calls only change visibility. In
     * both branches the button ends up hidden until onSizeChanged or refreshComplete shows it.
     */
    private void initLoadMoreButton() {
        if (supportLoadMore) {
            if (loadMoreButton == null) {
                loadMoreButton = (LoadMoreButton) LayoutInflater.from(getContext()).inflate(R.layout.button_listview_load_more, this, false);
                loadMoreButton.setOnLoadMoreClickListener(new LoadMoreButton.LoadMoreClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log4Android.getInstance().d("dev-----load More Button click");
                        loadMore();
                    }
                });
                
                // The wrapper gets AbsListView layout params because it becomes a list footer row.
                FrameLayout layout = new FrameLayout(getContext());
                layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addView(loadMoreButton);
                addFooterView(layout);
            }
            this.updateLoadMoreVisibility(false);
        } else {
            if (loadMoreButton != null) {
                loadMoreButton.setVisibility(GONE);
            }
        }
    }
    
    /**
     * Positions and configures the header from the adapter's state for the first visible group and
     * child. It is a no-op without a header, an adapter, or groups.
     */
    public void updateFloatingHeader(int firstVisibleGroup, int firstVisibleChild) {
        if (headerView == null || adapter == null || adapter.getGroupCount() == 0) {
            return;
        }
        int state = adapter.getHeaderState(firstVisibleGroup, firstVisibleChild);
        switch (state) {
            case FloatingGroupListener.STATE_FULL:
                adapter.configureHeader(headerView, firstVisibleGroup, firstVisibleChild, MAX_ALPHA);
                // Relayout only when the header has moved, which avoids redundant layout calls on
                // every scroll.
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerDrawn = true;
                if (needLayout) {
                    requestLayout();
                    needLayout = false;
                }
                break;
            case FloatingGroupListener.STATE_PARTIAL:
                // Pin the header to top when in this state.
                View firstView = getChildAt(0);
                int bottom = firstView.getBottom();
                // Uses the header's current laid-out height, not the measured field of the same
                // name.
                int headerHeight = headerView.getHeight();
                int y;
                int alpha;
                if (bottom < headerHeight) {
                    // Pushes the header up as the row scrolls away. Example: header 60 px, row
                    // bottom 40 gives y = -20 and alpha = 255 * 40 / 60 = 170.
                    y = (bottom - headerHeight);
                    alpha = MAX_ALPHA * (headerHeight + y) / headerHeight;
                    
                } else {
                    y = 0;
                    alpha = MAX_ALPHA;
                }
                adapter.configureHeader(headerView, firstVisibleGroup, firstVisibleChild, alpha);
                if (headerView.getTop() != y) {
                    // The bottom uses the measured field, so the header keeps its full height
                    // while shifted.
                    headerView.layout(0, y, headerWidth, this.headerHeight + y);
                }
                headerDrawn = true;
                if (needLayout) {
                    requestLayout();
                    needLayout = false;
                }
                break;
            case FloatingGroupListener.STATE_NONE:
                // Only stops drawing and tap handling; the header keeps its last position.
                headerDrawn = false;
                break;
            default:
                break;
        }
        
    }
    
    /**
     * 回调 onLoadMore
     */
    protected void checkLoadMore() {
        
        // Called when scrolling stops; only rows reaching the end of the data trigger a load.
        if (this.getAdapter() == null) {
            return;
        }
        
        // Flat rows of groups and the children of expanded groups, without header and footer rows.
        int count = this.getCount() - getHeaderViewsCount() - getFooterViewsCount();
        // The flat position minus header rows is compared with the last such row. Example: 1
        // header, 10 groups with one expanded to 3 children, last visible position 13 gives 12,
        // which reaches 12 and triggers.
        if (this.getLastVisiblePosition() - getHeaderViewsCount() < count - 1) {
            // 不是最后一个 item, 等待滑动到最后
            return;
        }
        this.loadMore();
    }
    
    /**
     * headerView 是否存在
     *
     * @return true headerView 存在
     */
    public boolean hasHeaderView() {
        return headerView != null;
    }
    
    protected void onHeaderClick() {
        if (headerClickListener != null) {
            // Maps the first visible flat position to its group, which is the group the header
            // currently shows.
            long pos = this.getExpandableListPosition(this.getFirstVisiblePosition());
            int group = ExpandableListView.getPackedPositionGroup(pos);
            headerClickListener.onClick2(headerView, group);
        }
    }
    
    /**
     * 加载更多失败，设置按钮为可点击状态
     */
    public void finishLoadMore() {
        if (loadMoreButton != null) {
            loadMoreButton.showLoadMoreFailed();
        }
    }
    
    /**
     * 重置加载更多按钮状态
     */
    public void resetLoadMore() {
        if (loadMoreButton != null) {
            loadMoreButton.showLoadMoreNormal();
        }
    }
    
    /**
     * 刷新完成，重置刷新状态
     */
    public void refreshComplete() {
        // Does nothing without a refresh layout, so the button is not re-shown in that case.
        if (swipeRefreshLayout == null) {
            return;
        }
        Log4Android.getInstance().d("dev-----refreshComplete 结束下拉刷新");
        swipeRefreshLayout.setRefreshing(false);
        // Re-shows the button subject to the rules in updateLoadMoreVisibility.
        this.updateLoadMoreVisibility(true);
    }
    
    /**
     * Unlike updateLoadMoreVisibility, this shows the button regardless of group count or
     * supportLoadMore; the stored flag still applies to later refreshes.
     */
    public void setLoadMoreTextAndVisibility(@StringRes int textRes, boolean visibility) {
        if (loadMoreButton != null) {
            loadMoreButton.setText(textRes);
            loadMoreVisible = visibility;
            loadMoreButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }
    
    public void setLoadMoreTextAndVisibility(String text, boolean visibility) {
        if (loadMoreButton != null) {
            loadMoreButton.setText(text);
            loadMoreVisible = visibility;
            loadMoreButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }
    
    protected void setupSwipeRefresh() {
        if (swipeRefreshLayout == null) {
            return;
        }
        // Any colors from setRefereshColors applied before this call are replaced by the accent
        // color, so set them after setSwipeRefreshLayout.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setEnabled(supportSwipeRefresh);
        // The spinner comes to rest 64 dp below its start, scaled for density.
        swipeRefreshLayout.setProgressViewEndTarget(true, dpToPx(64));
    }
    
    /**
     * 执行下拉刷新
     */
    public void startRefresh() {
        if (swipeRefreshLayout == null) {
            Log4Android.getInstance().i("dev-----startRefresh 下拉刷新控件为 NULL");
            return;
        }
        if (!supportSwipeRefresh) {
            Log4Android.getInstance().i("dev-----startRefresh 没有开启下拉刷新");
            return;
        }
        if (swipeRefreshLayout.isRefreshing()) {
            Log4Android.getInstance().i("dev-----startRefresh 已经在刷新，返回");
            return;
        }
        if (refreshTask == null) {
            refreshTask = new RefreshRunnable();
        }
        refreshTask.running = true;
        postDelayed(refreshTask, 300);
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerDrawn) {
            // Drawn after the rows so the header overlays them at its laid-out position.
            drawChild(canvas, headerView, this.getDrawingTime());
        }
    }
    
    public OnPtrListener getOnPtrListener() {
        return ptrListener;
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        // Read from overridable hooks so a subclass can switch either feature off before the
        // button is built.
        supportLoadMore = isLoadMoreSupported();
        supportSwipeRefresh = isSwipeRefreshSupported();
        initLoadMoreButton();
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (refreshTask != null) {
            // Clearing the flag as well as removing the callback also stops a run that has already
            // been taken off the queue.
            refreshTask.running = false;
            Log4Android.getInstance().d("MomoPtrExpandableListView ===* MomoPtrListView removeCallbacks : isRunning = " + refreshTask.running);
            removeCallbacks(refreshTask);
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Converts the first visible flat position into packed group and child indices.
        long pos = this.getExpandableListPosition(getFirstVisiblePosition());
        int group = ExpandableListView.getPackedPositionGroup(pos);
        int child = ExpandableListView.getPackedPositionChild(pos);
        
        if (adapter != null) {
            int state = adapter.getHeaderState(group, child);
            // Resets the header to the top on a state change or within the first group, before
            // updateFloatingHeader applies any partial offset.
            if (headerView != null && (state != lastHeaderState || group == 0)) {
                lastHeaderState = state;
                headerView.layout(0, 0, headerWidth, headerHeight);
            }
        }
        updateFloatingHeader(group, child);
        
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // setMMHeaderView does not add the header as a child, so this view measures, lays out
            // and draws it by hand with the list's own specs.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size changes are when the button first becomes visible after initLoadMoreButton hid it.
        this.updateLoadMoreVisibility(true);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (headerDrawn) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    // The hit area is the measured rectangle anchored at the top-left; a partial
                    // upward offset is not subtracted.
                    if (downX <= headerWidth && downY <= headerHeight) {
                        // Consuming DOWN here keeps the list from starting a press or scroll under
                        // the header.
                        return true;
                    }
                    break;
                
                case MotionEvent.ACTION_UP:
                    float x = event.getX();
                    float y = event.getY();
                    float xDiff = Math.abs(x - downX);
                    float yDiff = Math.abs(y - downY);
                    // A tap counts as a header click if it ends inside the header and moved less
                    // than the header's size. Example: header 400x60, down at (10,10), up at
                    // (30,50) gives a click.
                    if (x <= headerWidth && y <= headerHeight && xDiff <= headerWidth && yDiff <= headerHeight) {
                        if (headerView != null) {
                            onHeaderClick();
                        }
                        return true;
                    }
                    break;
            }
            
        }
        return super.onTouchEvent(event);
    }
    
    @Override
    protected void onListScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onListScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        long pos = this.getExpandableListPosition(firstVisibleItem);
        int group = ExpandableListView.getPackedPositionGroup(pos);
        int child = ExpandableListView.getPackedPositionChild(pos);
        // Keeps the header in step with every scroll frame, not only layout passes.
        updateFloatingHeader(group, child);
    }
    
    /**
     * 回调 loadMore 事件
     */
    @Override
    protected void onListScrollStateChanged(AbsListView view, int state) {
        super.onListScrollStateChanged(view, state);
        // 滑动停止
        if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.checkLoadMore();
        }
    }
    
    public void setAdapter(BaseExpandableDataAdapter adapter) {
        super.setAdapter(adapter);
        // The header state comes from the adapter field; attaching an adapter any other way leaves
        // this null and disables the floating header.
        this.adapter = (BaseExpandableDataAdapter) listAdapter;
    }
    
    public void setEnableFloatingGroup(boolean enableFloatingGroup) {
        this.floatingGroupEnabled = enableFloatingGroup;
    }
    
    /**
     * 设置加载更多 View 的背景色
     *
     * @param color 背景色
     */
    public void setLoadMoreBackgroundColor(@ColorInt int color) {
        if (loadMoreButton != null) {
            loadMoreButton.setBackgroundColor(color);
        }
    }
    
    /**
     * 设置是否允许加载更多按钮可用
     *
     * @param enabled 是否可用
     */
    public void setLoadMoreButtonEnabled(boolean enabled) {
        if (loadMoreButton != null) {
            loadMoreButton.setEnabled(enabled);
        }
    }
    
    public void setLoadMoreButtonVisible(boolean visible) {
        if (loadMoreButton != null) {
            loadMoreVisible = visible;
            loadMoreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    
    public void setLoadMoreText(String text) {
        if (loadMoreButton != null) {
            loadMoreButton.setText(text);
        }
    }
    
    public void setMMHeaderView(View view) {
        headerView = view;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (headerView != null) {
            view.setLayoutParams(params);
            // Fading edges are disabled whenever a header is set.
            this.setFadingEdgeLength(0);
        } else {
            // A cleared header is no longer drawn or hit-tested.
            headerDrawn = false;
        }
        requestLayout();
    }
    
    public void setMMheaderViewClickListener(HeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }
    
    public void setOnPtrListener(OnPtrListener ptrListener) {
        this.ptrListener = ptrListener;
    }
    
    public void setProgressViewOffset(int offset) {
        // Negative offsets are ignored; the spinner then travels from offset to offset plus 64 dp.
        if (offset < 0) {
            return;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setProgressViewOffset(true, offset, dpToPx(64) + offset);
        }
    }
    
    public void setRefereshColors(int... colors) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(colors);
        }
    }
    
    public void setSupportLoadMore(boolean supportLoadMore) {
        this.supportLoadMore = supportLoadMore;
        // Re-running init builds the button if it is newly supported, and hides it in either case.
        initLoadMoreButton();
    }
    
    public void setSupportSwipeRefresh(boolean supportSwipeRefresh) {
        this.supportSwipeRefresh = supportSwipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(supportSwipeRefresh);
        }
    }
    
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // A null argument is ignored and any previous layout is kept.
        if (swipeRefreshLayout == null) {
            return;
        }
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.setupSwipeRefresh();
    }
    
    public void setLoadMoreText(@StringRes int text) {
        if (loadMoreButton != null) {
            loadMoreButton.setText(text);
        }
    }
    
    public ExpandableRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public ExpandableRefreshListView(Context context) {
        super(context);
    }
    
    public ExpandableRefreshListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    /**
     * Hook read once in initViews; override to return false to disable the feature.
     */
    public boolean isLoadMoreSupported() {
        return true;
    }
    
    public boolean isSwipeRefreshSupported() {
        return true;
    }
    
    /**
     * getHeaderState must return one of these three values; updateFloatingHeader ignores any other
     * value.
     */
    public interface FloatingGroupListener {
        int STATE_PARTIAL = 2;
        int STATE_FULL = 1;
        int STATE_NONE = 0;
        
        void configureHeader(View headerView, int groupPosition, int childPosition, int alpha);
        
        int getHeaderHeight(int headerState);
        
        void setHeaderPosition(int headerView, int headerHeight);
        
        int getHeaderState(int groupPosition, int childPosition);
    }
    
    public interface HeaderClickListener {
        
        void onClick2(View v, int groupPosition);
    }
    
    /**
     * Posted by startRefresh; only the instance stored in refreshTask is ever posted, so its
     * running flag is the one checked.
     */
    public class RefreshRunnable implements Runnable {
        
        public boolean running = false;
        
        private RefreshRunnable() {
        }
        
        @Override
        public void run() {
            if (!refreshTask.running) {
                return;
            }
            running = true;
            if (swipeRefreshLayout != null) {
                // setRefreshing(true) on SwipeRefreshLayout does not fire its OnRefreshListener,
                // so the listener is called directly below.
                swipeRefreshLayout.setRefreshing(true);
            }
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
            running = false;
        }
    }
}
