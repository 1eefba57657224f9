/*
 * Reports a banner impression each time the banner pager settles on a page, sending the selected
 * banner's id, picture URL and name as a "my_banner_show" event. It reads the banner list from
 * MineListAdapter on every selection, and its scroll callbacks do nothing beyond the patch check.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;

import java.util.HashMap;
import java.util.Map;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Set by the hot patch framework; while it is null each PatchProxy check reports unsupported
     * and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final MineListAdapter adapter;

    BannerPageChangeListener(MineListAdapter mineListAdapter) {
        this.adapter = mineListAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 14159, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 14160, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The guards skip logging when there is no banner info, no banners, or a position outside
        // 0 to size minus one; with 3 banners, position 3 returns at the size check.
        if (MineListAdapter.getBannerInfo(adapter) == null) {
            return;
        }
        if (ListUtil.isEmpty(MineListAdapter.getBannerInfo(adapter).getBannerConf())) {
            return;
        }
        if (position >= MineListAdapter.getBannerInfo(adapter).getBannerConf().size()) {
            return;
        }
        if (position < 0) {
            return;
        }
        String id = MineListAdapter.getBannerInfo(adapter).getBannerConf().get(position).getId();
        String pic = MineListAdapter.getBannerInfo(adapter).getBannerConf().get(position).getPic_url();
        String bannerName = MineListAdapter.getBannerInfo(adapter).getBannerConf().get(position).getBanner_name();
        // A fresh map is built per selection, so each logged event carries only this banner's
        // values.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("pic_url", pic);
        map.put("banner_name", bannerName);
        LogEventUtils.logEventExtra("my_banner_show", map);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 14161, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }
}
