/*
 * Handles a tap on the lover room banner by first logging an id event for the tapped banner and
 * then opening its normalized goto URL from the fragment's activity.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.view.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class LoverRoomBannerListener implements OnBannerListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final LoverRoomFragment fragment;
    /**
     * Raw list whose elements are cast to DynamicResponse.Banner at tap time; an element of
     * another type throws ClassCastException there.
     */
    final ArrayList banners;

    LoverRoomBannerListener(LoverRoomFragment fragment, ArrayList banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void onBannerClick(int i) {
        if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 20350, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (SingleClickUtil.isRapidClick()) {
            return;
        } else {
            // Logging comes before navigation, so the event is already sent even if opening the
            // URL fails; LoverRoomPageListener sends the same arguments when a page is selected.
            LogEventUtils.logIdEvent("2-8", "banner_e", ((DynamicResponse.Banner) banners.get(i)).id);
            GotoUtils.openUri(fragment.getActivity(), UriUtil.normalizeGotoUrl(((DynamicResponse.Banner) banners.get(i)).goto_url));
            return;
        }
    }
}
