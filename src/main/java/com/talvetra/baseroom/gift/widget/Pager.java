/*
 * Lays out a flat list of models as a horizontally scrolling grid of fixed-size pages, and keeps
 * scrolling snapped to whole pages. replaceItemModel pads the list with placeholder models to fill
 * the last page, reorders it so that each page reads row by row, recomputes pageCount and hands
 * the list to the adapter. When scrolling stops, the scroll listener snaps to the nearest page,
 * and the fling listener moves one page per fast fling. Both handlers update the shared
 * currentPage and report it through PageChangedListener.
 */
package com.talvetra.baseroom.gift.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.baseroom.R;
import com.talvetra.baseroom.gift.util.MathUtils;
import com.talvetra.framework.cement.CementAdapter;
import com.talvetra.framework.cement.CementModel;
import com.talvetra.framework.cement.CementViewHolder;
import com.talvetra.framework.cement.SimpleCementAdapter;
import com.talvetra.framework.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 按页横向滚动的网格列表，最后一页不足时用占位模型补齐
 */

public abstract class Pager {

    protected SimpleCementAdapter adapter;

    /**
     * Called from the constructor after the adapter exists but before it is attached to the
     * RecyclerView. Because it runs inside the superclass constructor, fields declared in a
     * subclass are not yet initialized here.
     */
    protected abstract void onAdapterPostCreated(SimpleCementAdapter adapter);


    protected final int rowCount;

    protected final int columnCount;


    /**
     * Height-to-width ratio for placeholder slots. With the default 4/3, a slot 270 px wide is 360
     * px tall.
     */
    private float itemHeightWidthRatio = 4.0f / 3;

    /**
     * Set by paddingForPageAlign, and zero until the first replaceItemModel call.
     */
    int pageCount;
    /**
     * Shared by the idle-scroll handler and the fling handler. A fling steps from this value, so
     * it must match the page on screen.
     */
    int currentPage = 0;

    private static final float DEFAULT_SCROLL_TIME_FACTOR = 1.5F;

    private PageChangedListener pageChangedListener;

    /**
     * Threshold in dp per second, converted to pixels before it is compared with the fling
     * velocity.
     */
    private final static int MIN_FLING_VELOCITY = 400;

    public Pager(RecyclerView recyclerView, int rowCount, int columnCount) {
        this(recyclerView, rowCount, columnCount, DEFAULT_SCROLL_TIME_FACTOR);
    }

    /**
     * @param rowCount    行数
     * @param columnCount 列数
     */
    public Pager(final RecyclerView recyclerView, final int rowCount, final int columnCount, float scrollTimeFactor) {

        this.recyclerView = recyclerView;
        this.rowCount = rowCount;
        this.columnCount = columnCount;

        adapter = new SimpleCementAdapter();
        onAdapterPostCreated(adapter);

        //横向网格，每列 rowCount 个 item
        GridLayoutManagerWithSmoothScroller scroller = new GridLayoutManagerWithSmoothScroller(recyclerView.getContext(), rowCount, RecyclerView.HORIZONTAL, false);
        scroller.setScrollTimeFactor(scrollTimeFactor);
        recyclerView.setLayoutManager(scroller);
        recyclerView.setAdapter(adapter);

        // 当列表停止滚动的时候进行一次位置的修正 对齐到整页 纠正偏移
        final GridLayoutManagerWithSmoothScroller finalScroller = scroller;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //查找第一个完整显示的元素位置
                    int currentFirstPosition = finalScroller.findFirstCompletelyVisibleItemPosition();
                    int pageStep = rowCount * columnCount;
                    // Example with 2 rows and 4 columns, so pageStep is 8: a first fully visible
                    // position of 13 gives page 1, and since 13 % 8 = 5 exceeds 4, the page rounds
                    // up to 2.
                    int page = currentFirstPosition / pageStep;

                    //当前第一个可见项偏移超过半页 就滚到下一页
                    if ((currentFirstPosition % pageStep) > (pageStep / 2)) {
                        page++;
                    }

                    // Clamps to the range of pages built by paddingForPageAlign, so rounding up
                    // cannot target a page past the padded list.
                    final int correctPage = MathUtils.clampInt(page, 0, pageCount - 1);
                    currentPage = correctPage;
                    //真正的页码偏差修正
                    recyclerView.smoothScrollToPosition(correctPage * rowCount * columnCount);
                    onPageChanged(correctPage);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards raw scroll deltas on every scroll step, not just at page boundaries.
                onPagerScroll(dx, dy);
            }
        });

        // A fast fling moves exactly one page from currentPage, whatever its speed, and returning
        // true consumes it. A slower fling returns false and is left to normal scrolling, after
        // which the idle handler snaps to a page.
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int flingVelY = Math.abs(velocityX);
                if (flingVelY > AppContext.dpToPx(MIN_FLING_VELOCITY)) {
                    // Positive velocityX moves to the next page and negative to the previous one.
                    final int direction = velocityX > 0 ? 1 : -1;
                    final int page = currentPage + direction;
                    final int correctPage = MathUtils.clampInt(page, 0, pageCount - 1);
                    currentPage = correctPage;
                    recyclerView.smoothScrollToPosition(correctPage * rowCount * columnCount);
                    onPageChanged(correctPage);

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Does nothing when no listener is set.
     */
    final void onPageChanged(int index) {
        if (pageChangedListener != null) {
            pageChangedListener.onPageChanged(index);
        }
    }

    final void onPagerScroll(int dX, int dY) {
        if (pageChangedListener != null) {
            pageChangedListener.onPagerScroll(dX, dY);
        }
    }

    private final RecyclerView recyclerView;

    /**
     * Returns a list of exactly pageCount * rowCount * columnCount models and sets pageCount as a
     * side effect. Example: 10 items with pageStep 8 give 2 pages, 16 slots and 6 placeholders.
     */
    private List<CementModel<?>> paddingForPageAlign(List<CementModel<?>> rawList) {
        //用来规划以页的单位来滚动
        int pageStep = rowCount * columnCount;
        //真实页码
        pageCount = rawList.size() / pageStep;
        if ((rawList.size() % pageStep) > 0) {
            pageCount += 1;
        }

        int itemWidth = recyclerView.getWidth();
        if (itemWidth == 0) {
            //列表尚未布局时宽度为0，改用屏幕宽度
            itemWidth = AppContext.getScreenWidth();
        }

        // Example: a width of 1080 with 4 columns gives 270 px per slot, and the default ratio
        // then makes it 360 px tall.
        itemWidth /= columnCount;
        int itemHeight = (int) (itemWidth * (itemHeightWidthRatio));

        List<CementModel<?>> paddingList = new ArrayList<>(pageCount * rowCount * columnCount);

        // A horizontal grid places positions column by column, so the loops run columns outer and
        // rows inner, and each slot pulls the raw item whose row-major index matches it.
        for (int page = 0; page < pageCount; page++) {
            for (int col = 0; col < columnCount; col++) {
                for (int row = 0; row < rowCount; row++) {
                    // With 4 columns and 2 rows, the slot at row 1, column 0 of page 0 takes raw
                    // index 4, and the slot at row 0, column 1 takes raw index 1.
                    int index = page * pageStep + col + columnCount * row;
                    // Indices past the end of the raw list occur only on the last page, and they
                    // become placeholders.
                    if (index >= rawList.size()) {
                        PlaceHolderModel placeHolderModel = new PlaceHolderModel(itemWidth, itemHeight);
                        paddingList.add(placeHolderModel);
                    } else {
                        paddingList.add(rawList.get(index));
                    }
                }
            }
        }
        return paddingList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    //刷新数据
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    //清空数据
    public void removeAllModels() {
        // Leaves pageCount and currentPage unchanged.
        adapter.removeAllModels();
    }

    public void replaceItemModel(List<CementModel<?>> pageItemModels) {
        //原有的模型
        List<CementModel<?>> models = adapter.getDataList();

        // Placeholders are counted so the number of real items in the current list can be compared
        // with the new list's size.
        int originPlaceHolderCount = 0;

        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i) instanceof PlaceHolderModel) {
                    originPlaceHolderCount++;
                }
            }
        }

        // Padding runs before the comparison, so pageCount is recomputed even when the old models
        // are kept.
        List<CementModel<?>> paddingList = paddingForPageAlign(pageItemModels);

        if (models != null && pageItemModels != null) {
            // The count of real items and the models at each slot are compared. Only an
            // identical list keeps the old models.
            if ((models.size() - originPlaceHolderCount) == pageItemModels.size()
                    && sameRealModels(models, paddingList)) {
                //数量没有变化，不刷新列表
                onPageChanged(0);
                return;
            }
        }

        adapter.updateDataList(paddingList, false);
        adapter.notifyDataChanged();

        // Jumps to the first page without animation, so later flings and snaps start from page 0.
        currentPage = 0;
        recyclerView.scrollToPosition(0);
        onPageChanged(0);
    }

    /**
     * Compares the models at each slot by reference. Any two placeholders count as equal, since
     * padding creates new ones every time, so only the very same real model instances in the same
     * slots make a match.
     */
    private static boolean sameRealModels(List<CementModel<?>> oldList, List<CementModel<?>> newList) {
        if (oldList.size() != newList.size()) {
            return false;
        }
        for (int i = 0; i < oldList.size(); i++) {
            CementModel<?> a = oldList.get(i);
            CementModel<?> b = newList.get(i);
            if (a instanceof PlaceHolderModel && b instanceof PlaceHolderModel) {
                continue;
            }
            if (a != b) {
                return false;
            }
        }
        return true;
    }

    /**
     * Affects only placeholders created by later calls to replaceItemModel.
     */
    public void setItemHeightWidthRatio(float itemHeightWidthRatio) {
        this.itemHeightWidthRatio = itemHeightWidthRatio;
    }

    public void setPageChangedListener(PageChangedListener pageChangedListener) {
        this.pageChangedListener = pageChangedListener;
    }

    /**
     * Receives the settled page index, and the raw scroll deltas while scrolling.
     */
    public interface PageChangedListener {
        void onPageChanged(int index);

        void onPagerScroll(int dX, int dY);
    }


    //占位模型
    public static class PlaceHolderModel extends CementModel<PlaceHolderViewHolder> {

        @Override
        public int getLayoutRes() {
            return R.layout.layout_empty_view;
        }

        private int itemWidth;
        private int itemHeight;

        /**
         * The size is fixed when the model is built and is passed to every view holder it creates.
         */
        public PlaceHolderModel(int itemWidth, int itemHeight) {
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
        }

        @NonNull
        @Override
        public CementAdapter.IViewHolderCreator<PlaceHolderViewHolder> getViewHolderCreator() {
            return new CementAdapter.IViewHolderCreator<PlaceHolderViewHolder>() {
                @NonNull
                @Override
                public PlaceHolderViewHolder create(@NonNull View view) {
                    return new PlaceHolderViewHolder(view, itemWidth, itemHeight);
                }
            };
        }
    }

    public static class PlaceHolderViewHolder extends CementViewHolder {

        public PlaceHolderViewHolder(View view, int itemWidth, int itemHeight) {
            super(view);

            // Relies on the inflated view already having layout params, and overwrites them so
            // that empty slots match the size of real items.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemHeight;

        }

        /**
         * Sizes from the screen width instead. The model above passes two ints, so it always picks
         * the other constructor. Example: a screen width of 1080 with 3 columns and ratio 1.5
         * gives 360 by 540.
         */
        public PlaceHolderViewHolder(View view, int columnCount, float itemHeightWidthRatio) {
            super(view);

            int itemWidth = AppContext.getScreenWidth() / columnCount;

            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = itemWidth;
            lp.height = (int) (itemWidth * itemHeightWidthRatio);
        }
    }
}
