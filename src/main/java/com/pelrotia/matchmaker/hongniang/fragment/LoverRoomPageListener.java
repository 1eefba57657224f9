/*
 * Logs each lover room banner page once: a page selected while the fragment's visible flag is set
 * and its scrollY is under dpToPx(97F) has its position stored in visibleIds, then an id event is
 * sent with the arguments the click listener uses. The scroll callbacks do nothing beyond the
 * patch check.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.viewpager.widget.ViewPager;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.resdownloader.log.MLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.util.LogEventUtils;

import java.util.ArrayList;

public class LoverRoomPageListener implements ViewPager.OnPageChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final LoverRoomFragment fragment;
    final ArrayList banners;

    LoverRoomPageListener(LoverRoomFragment fragment, ArrayList banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 20348, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
        if (PatchProxy.proxy(new Object[]{i, new Float(f), new Integer(j)}, this, changeQuickRedirect, false, 20346, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 20347, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!fragment.visible) {
            return;
        }
        // With a limit of 100 px, a scrollY of -80 passes and 130 returns early, since the
        // absolute value is compared.
        if (Math.abs(fragment.scrollY) >= AppContext.dpToPx(97F)) {
            return;
        }
        // each banner position is logged only once
        if (fragment.visibleIds.contains(Integer.valueOf(i)))
            return;
        fragment.visibleIds.add(Integer.valueOf(i));
        // For position 3 the message is "3----"; it is written on each first selection, before the
        // event.
        MLog.e("kkkk", (new StringBuilder()).append(i).append("----").toString());
        // The element is cast to DynamicResponse.Banner; a list shorter than the pager or another
        // element type throws here after the position is already marked, so that page is not
        // retried.
        LogEventUtils.logIdEvent("2-8", "banner_e", ((DynamicResponse.Banner) banners.get(i)).id);
    }
}
