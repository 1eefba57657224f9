/*
 * Records which banner pages were shown: a page selected while the fragment is resumed and
 * scrolled less than the dpToPx(97F) limit has its position added to the fragment's pendingIds.
 * The other two page callbacks do nothing past the patch check.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.viewpager.widget.ViewPager;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FollowRoomPageListener implements ViewPager.OnPageChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final FollowRoomFragment fragment;

    FollowRoomPageListener(FollowRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 20154, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
        if (PatchProxy.proxy(new Object[]{i, new Float(f), new Integer(j)}, this, changeQuickRedirect, false, 20152, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 20153, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!fragment.isResumed) {
            return;
        }
        // Math.abs treats both signs alike: with a limit of 100 px, an offset of -150 gives 150,
        // which is not below 100, so the selection is not recorded.
        if (Math.abs(fragment.scrollOffset) >= AppContext.dpToPx(97F)) {
            return;
        }
        // each banner position is recorded only once
        if (fragment.pendingIds.contains(Integer.valueOf(i)))
            return;
        // Reached only on a position's first qualifying selection; later selections of the same
        // page stop at the contains check.
        fragment.pendingIds.add(Integer.valueOf(i));
    }
}
