/*
 * Handles a tap on a MineListAdapter banner by opening that banner's goto URL in the adapter's
 * activity. The banner list is read through the adapter's static accessors at click time, so the
 * current list is used.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener;

public class BannerClickListener implements OnBannerClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MineListAdapter adapter;

    BannerClickListener(MineListAdapter mineListAdapter) {
        this.adapter = mineListAdapter;
    }

    @Override // com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener
    public void onBannerClick(int position) {
        // Returns early when a hot patch handles the call or when SingleClickUtil flags the tap as
        // a rapid repeat. Such taps open nothing.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 14163, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || SingleClickUtil.isRapidClick()) {
            return;
        }
        GotoUtils.openUri(MineListAdapter.getActivity(adapter), UriUtil.normalizeGotoUrl(MineListAdapter.getBannerInfo(adapter).getBannerConf().get(position).getGoto_url()));
    }
}
