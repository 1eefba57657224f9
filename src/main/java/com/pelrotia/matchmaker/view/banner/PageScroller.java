/*
 * Every scroll this scroller starts runs for one stored duration, whatever duration the caller
 * passes, so page changes keep a fixed pace.
 */
package com.pelrotia.matchmaker.view.banner;

import android.content.Context;
import android.widget.Scroller;

/** A pager scroller whose page changes take a set duration. */
public class PageScroller extends Scroller {
    /**
     * Applies only to scrolls started after setDuration; a scroll already running keeps its old
     * duration.
     */
    private int duration = BannerConfig.DEFAULT_SCROLL_DURATION;

    public PageScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    /**
     * Scroller would otherwise use its own default duration here.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
