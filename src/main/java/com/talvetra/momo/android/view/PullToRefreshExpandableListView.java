/*
 * Expandable list that adds pull-to-refresh, a load-more footer and a pinned group header drawn
 * over the list. Overscroll callbacks from the base class turn the refresh icon and set the pull
 * state while the user pulls. Releasing the pull shows the loading header and calls the
 * RefreshListener, and setLoadingVisible(false) ends the load. On each layout pass and scroll
 * event the first visible row is mapped to a group/child pair, and the adapter, which must be a
 * BaseExpandableDataAdapter, is asked how to draw the pinned header. dispatchDraw then paints that
 * header above the rows, and onTouchEvent consumes taps on it.
 */
package com.talvetra.momo.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.momo.android.adapter.BaseExpandableDataAdapter;
import com.talvetra.uiframework.old.R;

import java.util.Date;

public class PullToRefreshExpandableListView extends OverScrollExpandableListView
        implements OverScrollExpandableListView.OverScrollListener {

    /**
     * Icon inside the loading header that spins while a refresh runs.
     */
    protected ImageView processingIcon;

    /**
     * 分组头视图。
     */
    private View headerView;
    /**
     * The caller's scroll listener. The listener actually installed on the base class forwards to
     * it and then updates the pinned header.
     */
    private AbsListView.OnScrollListener scrollListener;
    private ExpandableListView.OnChildClickListener childClickListener;
    /**
     * Measured size of the pinned header. onMeasure refreshes it, and the header layout and
     * hit-testing use it.
     */
    private int headerWidth, headerHeight;
    /**
     * Last header state seen in onLayout. The header is laid out again at the top only when this
     * state changes.
     */
    private int lastHeaderState = -1;
    /**
     * True while the pinned header is drawn and takes touches. updateHeader sets it.
     */
    private boolean headerVisible;
    /**
     * Makes the first visible header update request one extra layout so that the header gets
     * measured. It is cleared after that and not set true again in this class.
     */
    private boolean needsLayout = true;
    private float touchDownX, touchDownY;
    private Context context;
    /**
     * The same object as the adapter passed to setAdapter, cast so that header states can be
     * queried.
     */
    private BaseExpandableDataAdapter adapter;
    /**
     * Whether the refresh loading header is showing. onOverScrollRelease checks it so that a
     * second refresh is not started.
     */
    protected boolean loadingVisible = false;
    protected ViewGroup loadingContainer;

    /**
     * 是否禁用下拉刷新
     */
    private boolean noMoreRefresh;

    /**
     * 下拉刷新的结点距离
     */
    private int refreshHeight;
    protected LinearLayout refreshLayout;
    protected RotatingImageView refreshIcon;
    private RefreshListener refreshListener;
    protected OverScrollListener overScrollListener;
    protected LinearLayout tipLayout;

    private LoadingButton footerViewButton;
    private boolean loadMoreEnabled = false;

    private Animation loadingAnimation = null;
    /**
     * Called by refreshWithDelay when a refresh is requested while one is already showing.
     */
    private CancelListener cancelListener = null;

    /**
     * Holds one of the STATE_ constants, set from onOverScroll during a pull.
     */
    protected int overScrollState;

    /**
     * 下拉超过指定距离才使用旋转视图
     */
    private int refreshThreshold;

    /**
     * 刷新视图与实际列表的分隔距离(dp)
     */
    private final static int REFRESH_OFFSET_DP = 70;

    /**
     * Full opacity passed to drawHeader. A pushed header scales its alpha down from this value.
     */
    private final static int MAX_ALPHA = 255;

    /**
     * Set for every downward pull while refresh is disabled.
     */
    public final static int STATE_NO_MORE_REFRESH = 1;

    /**
     * Set when the pull passes the trigger distance but canRefresh returns false.
     */
    public final static int STATE_PULL_BLOCKED = 3;

    /**
     * Set while the pull is still shorter than the trigger distance.
     */
    public final static int STATE_PULL_TOO_FAR = 4;

    /**
     * Set when the pull reaches the trigger distance and canRefresh allows a refresh.
     */
    public final static int STATE_PULL_READY = 2;


    /**
     * Each constructor makes this view its own overscroll listener before initFooter runs, because
     * initRefreshHeader, called from initFooter, passes overScrollListener to the base class.
     */
    public PullToRefreshExpandableListView(Context context) {
        super(context);
        this.context = context;
        overScrollListener = this;
        initFooter();
        initScrollListener();
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        overScrollListener = this;
        initFooter();
        initScrollListener();
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        overScrollListener = this;
        initFooter();
        initScrollListener();
    }

    /**
     * Inflates the load-more footer into the inherited footerView field, keeps its button for
     * callers, then builds the refresh headers.
     */
    private void initFooter() {
        refreshListener = null;
        setScrollbarFadingEnabled(true);
        setFastScrollEnabled(true);
        View view = LayoutInflater.from(context).inflate(R.layout.common_list_loadmore,null);
        footerView = view;
        footerViewButton = (LoadingButton)(view).findViewById(R.id.btn_loadmore);
        setFooterView(view);
        loadMoreIfEnabled();
        initRefreshHeader();
    }

    /**
     * Installs the wrapping scroll listener even when the caller has none, so scrolling always
     * updates the pinned header.
     */
    private void initScrollListener() {
        setOnScrollListener(null);
    }


    /**
     * Positions and draws the pinned group header for the group/child at the top of the list,
     * based on the adapter's header state. Nothing happens without a header view, an adapter and
     * at least one group. A state other than the three known ones leaves headerVisible unchanged.
     */
    public void updateHeader(int groupPosition, int childPosition) {
        if (headerView != null && adapter != null && adapter.getGroupCount() != 0) {
            int state = adapter.getHeaderState(groupPosition, childPosition);
            switch (state) {
                case HeaderAdapter.HEADER_HIDDEN:
                    headerVisible = false;
                    break;
                case HeaderAdapter.HEADER_FIXED:
                    adapter.drawHeader(headerView, groupPosition, childPosition, MAX_ALPHA);
                    // The header is laid out again only if it has moved, which avoids repeated
                    // layout work on each scroll event.
                    if (headerView.getTop() != 0) {
                        headerView.layout(0, 0, headerWidth, headerHeight);
                    }
                    headerVisible = true;
                    if (needsLayout) {
                        requestLayout();
                        needsLayout = false;
                    }
                    break;

                // While the next group pushes the header up, the header is shifted by how far the
                // first child's bottom sits above the header height, and it fades in proportion.
                // Example: height 60 and first child bottom 45 give y = -15 and alpha = 255 * 45 /
                // 60 = 191.
                case HeaderAdapter.HEADER_PUSHED:
                    int headerTop = getChildAt(0).getBottom();
                    int height = headerView.getHeight();
                    int y;
                    int alpha;
                    if (headerTop < height) {
                        y = (headerTop - height);
                        alpha = MAX_ALPHA * (height + y) / height;
                    } else {
                        y = 0;
                        alpha = MAX_ALPHA;
                    }

                    adapter.drawHeader(headerView, groupPosition, childPosition, alpha);
                    if (headerView.getTop() != y) {
                        headerView.layout(0, y, headerWidth, headerHeight + y);
                    }
                    headerVisible = true;
                    if (needsLayout) {
                        requestLayout();
                        needsLayout = false;
                    }
                    break;
            }

        }
    }

    /**
     * 移除顶部提示视图
     */
    public void removeTipView() {
        // Removes the tip header from the list and drops the reference, so hasTipView reports
        // false afterwards.
        if (tipLayout != null && !(tipLayout.getVisibility() == View.INVISIBLE && tipLayout.getVisibility() == View.GONE)) {
            removeHeaderView(tipLayout);
            tipLayout = null;
        }
    }

    /**
     * 隐藏加载视图
     */
    public void hideLoadingContainer() {
        // Unlike setLoadingVisible(false), this hides the container without stopping the animation
        // or clearing loadingVisible. onOverScrollRelease therefore keeps refusing a new refresh
        // until that flag is reset.
        loadingContainer.setVisibility(View.GONE);
        if (isPreventOverScroll())
            setPreventOverScroll(false);

        setTipVisible(true);
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public boolean isLoadingVisible() {
        return loadingVisible;
    }

    /**
     * 是否有提示视图
     */
    public boolean hasTipView() {
        return tipLayout != null;
    }

    /**
     * 延时数据刷新
     */
    public void refreshWithDelay() {

        // After 500 ms, one of two things happens. If nothing is loading, the list jumps to the
        // top (when scrolled) and an overscroll the height of the refresh header is animated with
        // autoScrolling set. If a load is already showing, the cancel listener is called and then
        // onRefresh is called again directly, with no animation.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!loadingVisible) {
                    if (getFirstVisiblePosition() > 0) {
                        scrollToTop();
                    }
                    autoScrolling = true;
                    smoothOverScroll(0, -overScrollHeaderHeight, overScrollHeaderHeight);
                } else {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    scrollToTop();
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            }
        }, 500);
    }

    /**
     * 隐藏加载视图
     */
    public void hideLoading() {
        setLoadingVisible(false);
    }

    public void removeLoadMoreFooter() {
        removeFooterView(footerView);
    }

    /**
     * 初始化下拉刷新视图
     */
    protected void initRefreshHeader() {
        // 初始布局视图
        refreshLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                getRefreshLayout(), this, false);
        // Turned according to the pull distance in onOverScroll, and drawn on a software layer.
        refreshIcon = (RotatingImageView) refreshLayout.findViewById(R.id.refresh_iv_image);
        refreshIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 添加视图
        addRefreshHeader(refreshLayout, REFRESH_OFFSET_DP);
        // Registers the listener for pull callbacks. This runs from the constructor through
        // initFooter, so the overScrollListener field must already be set.
        setOverScrollListener(overScrollListener);
        setAutoOverScrollMultiplier(0.4f);

        // The loading header is a separate list header that stays hidden until
        // setLoadingVisible(true).
        LinearLayout tmp = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                getRefreshingLayout(), this, false);
        loadingContainer = (ViewGroup) tmp.findViewById(R.id.refresh_loading_container);
        loadingContainer.setVisibility(View.GONE);

        processingIcon = (ImageView) tmp.findViewById(R.id.refresh_iv_processing);
        refreshHeight = AppContext.dpToPx(REFRESH_OFFSET_DP);

        addHeaderView(tmp);
        setFadingEdgeColor(Color.TRANSPARENT);
        setFadingEdgeLength(0);
    }

    /**
     * Calls the inherited enableLoadMore only after setEnableLoadMoreFoolter(true).
     */
    public void loadMoreIfEnabled() {

        if (loadMoreEnabled)
            enableLoadMore();
    }

    /**
     * 滑动时，调整视图状态
     */
    @Override
    public void onOverScroll(int scrolledY, int triggerDistance) {

        // The 30 dp rotation threshold is computed on the first pull and then kept.
        if (refreshThreshold == 0) {
            refreshThreshold = AppContext.dpToPx(30);
        }

        // A positive scrolledY means the list was pulled down. The state comes from comparing
        // scrolledY with triggerDistance and then from canRefresh. Example: with a trigger of 210
        // px, a scrolledY of 150 gives STATE_PULL_TOO_FAR, and 220 with canRefresh true gives
        // STATE_PULL_READY.
        if (scrolledY > 0) {
            if (noMoreRefresh) {
                setOverScrollState(STATE_NO_MORE_REFRESH);
            } else {
                if (scrolledY >= triggerDistance) {
                    if (canRefresh()) {
                        setOverScrollState(STATE_PULL_READY);
                    } else {
                        setOverScrollState(STATE_PULL_BLOCKED);
                    }
                } else {
                    setOverScrollState(STATE_PULL_TOO_FAR);
                }
            }
        }

        // The icon makes one full turn as the pull goes from the threshold to the trigger
        // distance, and it stops at 360 degrees. Example: threshold 90, trigger 210 and scrolledY
        // 150 give (60 / 120) * 360 = 180, applied as -180.
        if (scrolledY > refreshThreshold && !noMoreRefresh) {
            int degress = (int) (Math.min(1, (float) (scrolledY - refreshThreshold)
                    / (triggerDistance - refreshThreshold)) * 360);
            refreshIcon.setDegress(-degress);
        } else {
            refreshIcon.setDegress(0);
        }
    }

    /**
     * 执行刷新动画
     */
    protected void startLoadingAnimation() {
        // The animation is loaded once and reused. A running instance is cancelled before the
        // restart so that the spin starts over.
        if (loadingAnimation == null) {
            loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_ptr_loading);
        } else {
            loadingAnimation.cancel();
        }
        processingIcon.clearAnimation();
        processingIcon.startAnimation(loadingAnimation);
    }

    /**
     * 停止刷新动画
     */
    protected void stopLoadingAnimation() {
        processingIcon.clearAnimation();
    }

    /**
     * 下拉到一定距离后释放时，执行加载动作
     */
    @Override
    public void onOverScrollRelease() {
        // Releases the pull first. A refresh then starts only if a listener is set and no load is
        // showing, so releasing again during a load does not call onRefresh again.
        releaseOverScroll();

        if (refreshListener != null && !isLoadingVisible()) {
            removeTipView();
            setLoadingVisible(true);
            refreshListener.onRefresh();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The pinned header is drawn after the rows so that it covers the top row.
        super.dispatchDraw(canvas);
        // 重绘分组头视图
        if (headerVisible) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    public LoadingButton getFooterViewButton() {
        return footerViewButton;
    }

    public ViewGroup getLoadingContainer() {
        return loadingContainer;
    }

    public CancelListener getOnCancelListener() {
        return cancelListener;
    }

    /**
     * Returns the listener stored by the setOnChildClickListener override.
     */
    @Override
    public OnChildClickListener getOnChildClickListener() {
        return childClickListener;
    }

    protected int getRefreshLayout() {
        return R.layout.include_pull_to_refresh;
    }

    protected int getRefreshingLayout() {
        return R.layout.include_pull_to_refreshing_header;
    }

    @Override
    protected boolean isOverScrollEnabled() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * After the normal layout, puts the pinned header back at the top whenever its state changes.
     * It then works out the header position for the current first visible row, so the header stays
     * correct after data or size changes even without scrolling.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (adapter != null) {
            // getExpandableListPosition turns the flat position into a packed group/child value.
            // The child part is -1 on a group row.
            long pos = getExpandableListPosition(getFirstVisiblePosition());
            int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
            int childPosition = ExpandableListView.getPackedPositionChild(pos);
            int state = adapter.getHeaderState(groupPosition, childPosition);
            if (headerView != null && state != lastHeaderState) {
                lastHeaderState = state;
                headerView.layout(0, 0, headerWidth, headerHeight);
            }
        }

        long pos = getExpandableListPosition(getFirstVisiblePosition());
        int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
        int childPosition = ExpandableListView.getPackedPositionChild(pos);

        updateHeader(groupPosition, childPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the pinned header with the list's own specs, so headerWidth and headerHeight
        // are set before layout and touch handling use them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    /**
     * 响应点击分组头事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches inside the pinned header's area are consumed so that they do not reach the row
        // beneath. A down inside the header returns true. An up counts as a header tap when it
        // lands inside the header and has moved no more than the header size from the down point.
        // Example: with a 1080x60 header, a down at (100,20) and an up at (130,40) make a tap.
        if (headerVisible) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = ev.getX();
                    touchDownY = ev.getY();
                    if (touchDownX <= headerWidth && touchDownY <= headerHeight) {
                        return true;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    float x = ev.getX();
                    float y = ev.getY();
                    float offsetX = Math.abs(x - touchDownX);
                    float offsetY = Math.abs(y - touchDownY);
                    if (x <= headerWidth && y <= headerHeight && offsetX <= headerWidth
                            && offsetY <= headerHeight) {
                        if (headerView != null) {
                            onHeaderClick();
                        }
                        return true;
                    }
                    break;
            }
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // The footer is removed, and added back only when load-more is enabled, so
        // setEnableLoadMoreFoolter must be called before setAdapter to take effect. The cast
        // requires a BaseExpandableDataAdapter; any other adapter type throws ClassCastException
        // after super.setAdapter has already run.
        super.setAdapter(adapter);

        removeFooterView(footerView);
        if (loadMoreEnabled) {
            addFooterView(footerView);
        }

        this.adapter = (BaseExpandableDataAdapter) adapter;
        if (getListPaddingBottom() > 0) {
            resetListPadding();
        }
    }

    public void setEnableLoadMoreFoolter(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * 设置底部视图bg
     */
    public void setLoadMoreFoolterBackground(int color) {
        // Takes a color resource id, not a color value, because the color is resolved through
        // getResources().getColor.
        if (footerView != null) {
            footerView.setBackgroundColor(getResources().getColor(color));
        }
    }

    /**
     * Does nothing until the loading header exists. Showing it clears any animation on the
     * container, starts the spinner and blocks overscroll during the load. Hiding it stops the
     * spinner and lifts that block.
     */
    public void setLoadingVisible(boolean visible) {
        if (loadingContainer != null) {
            loadingVisible = visible;
            if (visible) {
                loadingContainer.setAnimation(null);
                loadingContainer.setVisibility(View.VISIBLE);
                startLoadingAnimation();
                if (isPreventOverScroll() != visible) {
                    setPreventOverScroll(true);
                }

                setTipVisible(visible = !visible);
            } else {

                stopLoadingAnimation();
                loadingContainer.setVisibility(View.GONE);
                if (isPreventOverScroll())
                    setPreventOverScroll(false);
                setTipVisible(true);
            }
        }
    }

    /**
     * Gives the pinned header full-width, wrap-content layout params so that onMeasure can size
     * it, and requests a layout so the change applies on the next pass.
     */
    public void setMMHeaderView(View view) {
        headerView = view;
        if (headerView != null) {
            headerView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
            setFadingEdgeLength(0);
        } else {
            // A cleared header is no longer drawn or hit-tested.
            headerVisible = false;
        }
        requestLayout();
    }

    /**
     * When set, a pull only sets STATE_NO_MORE_REFRESH and leaves the icon unturned.
     */
    public void setNoMoreRefresh(boolean noMoreRefresh) {
        this.noMoreRefresh = noMoreRefresh;
    }

    public void setOnCancelListener(CancelListener onCancelListener) {
        cancelListener = onCancelListener;
    }

    @Override
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        childClickListener = onChildClickListener;
        super.setOnChildClickListener(onChildClickListener);
    }

    public void setOnPullToRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * The caller's listener is never installed directly. It is stored and wrapped, so each scroll
     * event is forwarded first and then used to update the pinned header. Passing null keeps the
     * wrapper in place.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
        super.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                long pos = getExpandableListPosition(firstVisibleItem);
                int groupPosition = ExpandableListView.getPackedPositionGroup(pos);
                int childPosition = ExpandableListView.getPackedPositionChild(pos);
                updateHeader(groupPosition, childPosition);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null)
                    scrollListener.onScrollStateChanged(view, scrollState);
            }
        });

    }

    /**
     * 更新刷新视图
     */
    protected void setOverScrollState(int state) {
        // Only records the state, and returns early when the value is unchanged.
        if (state == overScrollState) {
            return;
        }
        overScrollState = state;
    }

    public void setTipVisible(boolean visible) {

        if (tipLayout != null) {
            removeTipView();
        }
    }

    @Deprecated
    public void setLastFlushTime(Date time) {

    }

    @Deprecated
    public void setLoadingViewText(int resid) {

    }

    @Deprecated
    public void setTimeEnable(boolean timeEabled) {

    }

    private void onHeaderClick() {

    }

    /**
     * onRefresh is called by onOverScrollRelease when no load is showing, and by refreshWithDelay
     * when one is.
     */
    public static interface RefreshListener {

        /**
         * 开始刷新时执行
         */
        public abstract void onRefresh();

        public void onRefreshCancel();
    }

    /**
     * 分组头视图接口。
     */
    public interface HeaderAdapter {
        /**
         * 不显示分组
         */
        public static final int HEADER_HIDDEN = 0;

        /**
         * 分组必须显示
         */
        public static final int HEADER_FIXED = 1;

        /**
         * 分组将要被推出
         */
        public static final int HEADER_PUSHED = 2;

        /**
         * 获取对应位置分组的类型。
         * 
         * @param groupPosition 分组索引
         */
        public int getGroupType(int groupPosition);

        /**
         * 获取指定位置分组头的状态。
         * 
         * @param groupPosition 分组索引
         * @param childPosition 明细索引
         */
        public int getHeaderState(int groupPosition, int childPosition);

        /**
         * 在必要时更新分组头。
         * 
         * @param headerView 分组头视图
         * @param groupPosition 分组索引
         * @param childPosition 明细索引
         * @param alpha 分组头的透明度
         */
        public void drawHeader(View headerView, int groupPosition, int childPosition, int alpha);

        /**
         * 当分组头变化时通知adapter。
         * 
         * @param groupPosition 分组索引
         * @param childPosition 明细索引
         */
        public void onHeaderChanged(int groupPosition, int childPosition);
    }
}
