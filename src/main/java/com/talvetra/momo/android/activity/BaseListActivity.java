/*
 * Sets the common list layout in onContentCreate and connects its pull-to-refresh list view to the
 * swipe-refresh layout from the same layout. initViews looks both views up by ID, so it must run
 * after setContentView, and BaseAccountActivity's onContentCreate runs before either.
 */
package com.talvetra.momo.android.activity;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.framework.view.pulltorefresh.MomoPtrListView;
import com.talvetra.uiframework.old.R;

public abstract class BaseListActivity extends BaseAccountActivity {
    protected MomoPtrListView listView;

    @Override
    protected void onContentCreate(Bundle savedInstanceState) {
        super.onContentCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        initViews();
    }

    @Override
    protected void initViews() {
        listView = findViewOfType(R.id.listview, MomoPtrListView.class);
        listView.bindSwipeRefreshLayout(findViewOfType(R.id.ptr_swipe_refresh_layout, SwipeRefreshLayout.class));
    }
}
