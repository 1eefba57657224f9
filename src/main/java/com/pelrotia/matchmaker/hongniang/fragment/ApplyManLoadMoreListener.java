/*
 * Bridges the adapter's load-more callback to ApplyManFragment, asking it to load the list with
 * the index held by the response captured at construction.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.GuardListResponse;

public class ApplyManLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final ApplyManFragment fragment;
    /**
     * Read on every load-more call, so the requested index changes only if this object's index
     * field changes or a new listener is installed.
     */
    final GuardListResponse response;

    ApplyManLoadMoreListener(ApplyManFragment fragment, GuardListResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onLoadMoreRequested() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19546, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            fragment.getApplyManList(response.index);
            return;
        }
    }
}
