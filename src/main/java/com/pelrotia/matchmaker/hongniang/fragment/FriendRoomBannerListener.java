/*
 * Handles taps on the friend room banner: the position picks an entry in the captured bean's
 * config list, and its normalized goto URL is opened from the fragment's activity.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.ChargeBannerBean;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener;

public class FriendRoomBannerListener implements OnBannerClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final FriendRoomFragment fragment;
    final ChargeBannerBean bannerBean;

    FriendRoomBannerListener(FriendRoomFragment fragment, ChargeBannerBean bannerBean) {
        this.fragment = fragment;
        this.bannerBean = bannerBean;
    }

    @Override
    public void onBannerClick(int i) {
        // A supported patch proxy result returns before the rapid-click check or any navigation.
        if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 20216, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (SingleClickUtil.isRapidClick()) {
            return;
        } else {
            // getActivity() is null while the fragment is detached, and the position must be a
            // valid index into getBannerConf().
            GotoUtils.openUri(fragment.getActivity(), UriUtil.normalizeGotoUrl(bannerBean.getBannerConf().get(i).getGoto_url()));
            return;
        }
    }
}
