/*
 * Computes per-item offsets for a grid RecyclerView so that every column gets the same total
 * horizontal inset and the gaps between neighbours equal spacing. The column is the adapter
 * position modulo spanCount. includeEdge decides whether the outer edges and the first row also
 * get spacing.
 */
package com.pelrotia.matchmaker.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 用于处理<b>网格布局</b>的RecyclerView item之间的间距（等宽间隔）
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     *
     * @param spanCount 一行中Item的个数
     * @param spacing item的间隔(像素)
     * @param includeEdge 是否需要边缘的间隔
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 29695, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // A negative position, such as RecyclerView.NO_POSITION for a view with no adapter
        // position, gets all-zero offsets.
        int position = parent.getChildAdapterPosition(view); // item position
        if (position >= 0) {
            int column = position % spanCount; // item column

            if (includeEdge) { // 包含边缘：首行加顶部间隔，每个item加底部间隔
                // With 3 columns and spacing 30, the columns get left/right offsets of 30/10,
                // 20/20 and 10/30, so each item loses 40 pixels and every gap, such as 10 + 20, is
                // 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets top spacing; every item gets bottom spacing, which also
                // separates the rows.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else { // 不含边缘：首行以外加顶部间隔
                // With 3 columns and spacing 30, the columns get 0/20, 10/10 and 20/0, so the
                // outer edges stay flush and each inner gap is 30.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Every row after the first gets top spacing, and nothing is added below the last
                // row.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
