/*
 * Scroller that gives every scroll started with startScroll the same fixed duration, 2000 ms
 * unless changed. It can be installed into a ViewPager so that page changes animate at that speed.
 * attachToViewPager uses reflection to replace the pager's private mScroller field with this
 * instance. Both startScroll overloads then use the stored duration in place of whatever the pager
 * passes. Any method may be taken over by a Robust patch.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * In milliseconds and read at the start of each scroll, so changing it affects only scrolls
     * started afterwards.
     */
    private int duration = 2000;

    public int getScrollDuration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25197, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return duration;
    }

    public void setDuration(int duration) {
        if (PatchProxy.proxy(new Object[]{new Integer(duration)}, this, changeQuickRedirect, false, 25196, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{new Integer(startX), new Integer(startY), new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 25198, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (PatchProxy.proxy(new Object[]{new Integer(startX), new Integer(startY), new Integer(dx), new Integer(dy), new Integer(duration)}, this, changeQuickRedirect, false, 25199, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public void attachToViewPager(ViewPager viewPager){
        if (PatchProxy.proxy(new Object[]{viewPager}, this, changeQuickRedirect, false, 25200, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
            return;
        }
        // If the field is absent or cannot be set, the stack trace is printed and the pager keeps
        // its original scroller, so its scroll speed stays unchanged.
        try {
            // 通过反射获得 ViewPager 中的 mScroller 属性
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
