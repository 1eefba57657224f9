/*
 * Combines BaseExpandableListAdapter with PullToRefreshExpandableListView.HeaderAdapter in an
 * abstract base that adds no members of its own.
 */
package com.talvetra.momo.android.adapter;

import android.widget.BaseExpandableListAdapter;

import com.talvetra.momo.android.view.PullToRefreshExpandableListView;

public abstract class BaseExpandableDataAdapter extends BaseExpandableListAdapter implements PullToRefreshExpandableListView.HeaderAdapter {
}
