/*
 * Pages through a fixed list of views that are already built. instantiateItem adds the view at a
 * position to the container and returns that view as the page key, isViewFromObject matches a page
 * to that key by identity, and destroyItem removes the same view again. Every overridden method
 * first asks PatchProxy and returns its result when it reports the call as supported.
 */
package com.pelrotia.matchmaker.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<View> views;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list change what
     * the pager reports.
     */
    public ViewPagerAdapter(List list, Context context) {
        this.views = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, Integer.valueOf(position), object}, this, changeQuickRedirect, false, 5508, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        container.removeView(this.views.get(position));
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5510, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list is treated as zero pages instead of failing.
        if (this.views == null) {
            return 0;
        }
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5509, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        View view = this.views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, object}, this, changeQuickRedirect, false, 5511, new Class[]{View.class, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
