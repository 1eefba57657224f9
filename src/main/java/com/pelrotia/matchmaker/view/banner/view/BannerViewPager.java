/*
 * A ViewPager whose touch handling depends on one flag. While the flag is off, it neither
 * intercepts nor consumes touches, so gestures go to other views. Page changes made in code still
 * work.
 */
package com.pelrotia.matchmaker.view.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The pager of a banner; swiping can be turned off. */
public class BannerViewPager extends ViewPager {
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the flag is off, the && short-circuits, so the pager never sees the gesture and
        // cannot start a drag.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }
}
