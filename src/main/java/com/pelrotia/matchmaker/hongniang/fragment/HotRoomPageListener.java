/*
 * Tracks which hot room banner positions have been exposed: a selected page's position is stored
 * in the fragment's exposedPositions when the fragment is resumed and its scrollOffset lies within
 * the dpToPx(97F) limit. The other callbacks return after the patch check.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.viewpager.widget.ViewPager;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HotRoomPageListener implements ViewPager.OnPageChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final HotRoomFragment fragment;

    HotRoomPageListener(HotRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 20277, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
        if (PatchProxy.proxy(new Object[]{i, new Float(f), new Integer(j)}, this, changeQuickRedirect, false, 20275, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 20276, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Selections made while the fragment is not resumed are not recorded, even the first time
        // a position appears.
        if (!fragment.isResumed) {
            return;
        }
        // For a limit of 100 px, offsets of 99 or -99 pass, and 100 or more in either direction
        // returns early.
        if (Math.abs(fragment.scrollOffset) >= AppContext.dpToPx(97F)) {
            return;
        }
        // each banner position is recorded only once
        if (fragment.exposedPositions.contains(Integer.valueOf(i)))
            return;
        fragment.exposedPositions.add(Integer.valueOf(i));
    }
}
