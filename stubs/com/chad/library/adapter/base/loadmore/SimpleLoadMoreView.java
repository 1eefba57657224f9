/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the default load-more footer,
 * built in code (three texts) since the library's own layout is not here.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING = View.generateViewId();
    private static final int FAIL = View.generateViewId();
    private static final int END = View.generateViewId();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        add(layout, LOADING, "加载中…");
        add(layout, FAIL, "加载失败，点击重试");
        add(layout, END, "没有更多了");
        return layout;
    }

    private static void add(FrameLayout layout, int id, String text) {
        TextView tv = new TextView(layout.getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        layout.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        // The library returns its bundled load-more layout here. This stub has none and returns 0,
        // so createView builds the footer in code instead.
        return 0;
    }

    @Override
    public int getLoadingViewId() {
        return LOADING;
    }

    @Override
    public int getLoadFailViewId() {
        return FAIL;
    }

    @Override
    public int getLoadEndViewId() {
        return END;
    }
}
