/*
 * Keeps a pinned view at the top of a RecyclerView that shows the header of the group scrolled
 * under the top edge. On every scroll step and when scrolling stops, updateSlide compares header
 * view tops against 0 and topOffset. A header already past the top is bound into the pinned view.
 * A following header that sits between 0 and topOffset pushes the pinned view upward by
 * translation. The fields index and currentKey hold a header's position in the key order of
 * adapter.getHeaders() and the key at that position, and each step moves both.
 */
package com.pelrotia.matchmaker.imagewall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.mmutil.log.Log4Android;

import java.util.Map;

public abstract class BaseSlideTopHelper<T> extends RecyclerView.OnScrollListener {
    protected View slideView;
    private BaseGroupAdapter<T> adapter;
    private int topOffset = 0; // 粘性头部距离顶部高度
    private int currentKey = 0;
    private int index = 0;

    public BaseSlideTopHelper(View view, BaseGroupAdapter<T> adapter, int topOffset) {
        slideView = view;
        this.adapter = adapter;
        updateCurrentKey(0);
        this.topOffset = topOffset;
    }

    /**
     * 找到一个已经滑过顶部的指定头部，再向后找新头部。如果一直到结尾都小于指定的，那么最后返回已经滑过的头部index
     */
    private int findVisibleIndex(int index) {
        Map<Integer, BaseGroupAdapter.HeaderView> sortedMap = adapter.getHeaders();

        int length = sortedMap.size();
        int lastSlidePosition = 0;

        // 第1步，找到后面离at最近但还没有滑动到顶部的头部
        for (int i = index; i < length; i++) {
            updateCurrentKey(i);
            if (isScrolledPast(sortedMap.get(currentKey))) {
                lastSlidePosition = i;
            } else if (i == index) { // 初始的向后没找到
                break;
            } else {
                return lastSlidePosition;
            }
        }

        if (lastSlidePosition > index) {
            return lastSlidePosition;
        }

        // 第2步，如果第1步没有找到，那么说明index为起点的头部已经全部滑到顶部以上
        for (int i = index; i >= 0; i--) {
            updateCurrentKey(i);
            BaseGroupAdapter.HeaderView header = sortedMap.get(currentKey);
            if (header != null && isScrolledPast(header)) {
                return i;
            }

        }
        return lastSlidePosition;
    }

    private void updateCurrentKey(int index) {
        try {
            Map<Integer, BaseGroupAdapter.HeaderView> sortedMap = adapter.getHeaders();
            // Keys are addressed by their place in the key set's iteration order, so an
            // out-of-range or negative position leaves currentKey unchanged; slideTo relies on
            // this at position 0.
            Object[] array = sortedMap.keySet().toArray();
            if (array.length <= index) {
                return;
            }
            if (index < 0) {
                return;
            }
            currentKey = (int) array[index];
        } catch (Exception e) {
            Log4Android.j().g(e);
        }
    }

    /**
     * 更新悬停View的状态
     */
    private void updateSlide() {
        // Fast path: the current header is still inside the push zone, so it keeps driving the
        // pinned view.
        BaseGroupAdapter.HeaderView oldSlide = adapter.getHeaders().get(currentKey);

        // 第1步：先看curPosition头部是不是可以悬停显示
        if (oldSlide == null) {
            // 继续走第2步
        } else if (isInRange(oldSlide)) {
            // curPosition的头部可以接管悬停
            slideTo(oldSlide.getView(), currentKey);
            return;
        }

        // 第2步，找curPosition往后的第一个没有滑动到顶部以上的头部，如果没找到则返回已经滑到顶部以上的头部的下标。
        index = findVisibleIndex(index);
        // The header after the last one past the top is the only one that can be entering the push
        // zone. Continuing the example with topOffset 60: header 2 at top 30 is in range, so
        // header 1 is pinned and shifted by 30 - 60 = -30.
        index++;
        updateCurrentKey(index);

        oldSlide = adapter.getHeaders().get(currentKey);

        // 第3步，看new的头部能否接管悬停
        if (oldSlide == null) {
            // 完全找不到要显示的悬停头部？？？
        } else if (isInRange(oldSlide)) {
            slideTo(oldSlide.getView(), currentKey);
            return;
        } // 否则走第3步

        // No header is pushing, so the last header past the top is pinned at its resting position.
        index--;
        // 第3步，显示index的头部
        updateCurrentKey(index);
        showItem(adapter.getHeaderPosition(currentKey), true);
    }

    /**
     * 该头部已经被滑动到了顶部或顶部以上
     *
     * @param headerView
     * @return true：已有空间显示新的悬停View。false：空间还未腾出来，建议不要显示
     */
    private boolean isScrolledPast(BaseGroupAdapter.HeaderView headerView) {
        return headerView.getView().getTop() <= 0;
    }

    /**
     * 将headerView移动到keyPosition位置。将悬停View显示到该位置
     *
     * @param headerView  窗体其他地方的头部
     * @param headerIndex 要显示的头部position
     */
    private void slideTo(View headerView, int headerIndex) {
        // Steps back to the previous header, which the pinned view shows while the pushing header
        // moves in. At position 0 the key does not change, both keys match, and the pinned view is
        // hidden.
        index--;
        updateCurrentKey(index);
        if (currentKey == headerIndex) {
            // 该头部已经在显示着
            index++;
            currentKey = headerIndex;
            slideView.setVisibility(View.GONE);
            return;
        }
        showItem(adapter.getHeaderPosition(currentKey), false);
        currentKey = headerIndex;
        index++;
        // 让悬停View与当前头部view重叠。显示悬停View的视觉效果就像推动头部一样
        slideView.setTranslationY(headerView.getTop() - topOffset);
    }


    private void showItem(int position, boolean headGone) {
        if (headGone) {
            // 重置悬停控制View的位置
            slideView.setTranslationY(0);
        }
        // 这个slideView Item应该挪位置了
        T newData = adapter.getItem(position);

        // 显示悬停控制View
        slideView.setVisibility(View.VISIBLE);
        // 绑定负责控制悬停的Item
        bindItem(newData, position);
    }

    /**
     * 绑定一个新的头部，赋予它悬浮的功能
     */
    public abstract void bindItem(T data, int position);


    /**
     * 判断view还在滑动阶段
     */
    public boolean isInRange(BaseGroupAdapter.HeaderView headerView) {
        // A recycled header's view may now belong to another row, so its top is ignored.
        if (headerView.isRecycled()) {
            return false;
        }
        int top = headerView.getView().getTop();
        // Both bounds are exclusive: top 0 counts as scrolled past, and top equal to topOffset is
        // outside the zone.
        return top < topOffset && top > 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return; // 只在滚动停止时更新
        }
        updateSlide();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateSlide();
    }
}
