/*
 * Keeps items as a plain list that the inner adapter reads by position. The setters only store
 * settings; start() builds the adapter, rebuilds the dot row and begins auto-play, so changes show
 * only once it runs. Auto-play is a Runnable that posts itself again on the scheduler. A touch
 * pauses it, a release resumes it and detaching stops it. Page changes update the dots and are
 * passed on to an optional outside listener.
 */
package com.pelrotia.matchmaker.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelrotia.matchmaker.view.banner.listener.BannerItemClickListener;
import com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener;
import com.pelrotia.matchmaker.view.banner.listener.OnBannerListener;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;
import com.pelrotia.matchmaker.view.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: one page an item, drawn by the image loader, turning on its own every
 * delay, with a row of dots for the current page; a tap reports the item's position.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    protected final BannerViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Runs autoPlay; startAutoPlay removes any pending turn before posting, so a restart does not
     * stack turns.
     */
    private final TaskScheduler handler = new TaskScheduler();
    /**
     * Items may be of any type; only the image loader interprets them.
     */
    private final List<Object> items = new ArrayList<>();
    private BannerImageLoader imageLoader;
    private OnBannerClickListener clickListener;
    private ViewPager.OnPageChangeListener pageListener;
    /**
     * In ms; setDelayTime converts from seconds.
     */
    private int delayMillis = BannerConfig.DEFAULT_INTERVAL;
    private int bannerStyle = BannerConfig.MODE_FIRST;
    private int indicatorVisibility = VISIBLE;
    protected ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // With zero or one item the Runnable does not post itself again, so turning stays off
            // until startAutoPlay is called.
            if (items.size() > 1) {
                // Wraps to the first page after the last one. Example: with 3 items, page 2 goes
                // to (2 + 1) % 3 = 0, animated back across the pages.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
                handler.postDelayed(this, delayMillis);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The banner listens to its own pager, so the dots follow both swipes and auto-play.
        viewPager.addOnPageChangeListener(this);
    }

    /** BannerConfig.MODE_NONE draws no dots; any other style draws them. */
    public Banner setBannerStyle(int style) {
        bannerStyle = style;
        return this;
    }

    /** Where the dots sit along the bottom edge: a horizontal Gravity, centred when it has none. */
    public Banner setIndicatorGravity(int gravity) {
        // Only the horizontal bits are kept and any vertical bits are dropped, so the dots stay at
        // the bottom. Example: TOP|RIGHT becomes BOTTOM|RIGHT.
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | (horizontal == 0 ? Gravity.CENTER_HORIZONTAL : horizontal);
        return this;
    }

    /**
     * Same as setIndicatorGravity; the argument is treated as a gravity.
     */
    public Banner setIndicatorStyle(int gravity) {
        return setIndicatorGravity(gravity);
    }

    public Banner setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public Banner setImageLoader(BannerImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach the pages; null
     * empties the banner.
     */
    public Banner setImages(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        return this;
    }

    public Banner setData(List<?> list) {
        return setImages(list);
    }

    /** The time each page stays, in seconds. */
    public Banner setDelayTime(int seconds) {
        // Example: 3 gives 3000 ms.
        delayMillis = seconds * 1000;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
        return this;
    }

    /**
     * Every listener setter stores into the one clickListener slot, so the last one set wins.
     */
    public Banner setOnBannerListener(OnBannerListener listener) {
        return setOnBannerClickListener(listener);
    }

    public Banner setOnItemClickListener(BannerItemClickListener listener) {
        return setOnBannerClickListener(listener);
    }

    public Banner setItemClickListener(BannerItemClickListener listener) {
        return setOnBannerClickListener(listener);
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
        return this;
    }

    /** Builds the pages from the items given and starts turning them. */
    public Banner start() {
        // A fresh adapter rebuilds every page from the current items.
        viewPager.setAdapter(new ImagePagerAdapter());
        indicator.removeAllViews();
        // Dots need a style other than MODE_NONE, a VISIBLE setting and at least two items, so a
        // single item gets no dots.
        boolean dots = bannerStyle != BannerConfig.MODE_NONE && indicatorVisibility == VISIBLE && items.size() > 1;
        indicator.setVisibility(dots ? VISIBLE : GONE);
        // 6 dp in px, e.g. 18 px at density 3. Each dot gets half that as margin on either side
        // and the full size above and below.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; dots && i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            dot.setBackgroundColor(0xFFFFFFFF);
            indicator.addView(dot, params);
        }
        // Highlights the first dot; when there are no dots, showDot finds no children and does
        // nothing.
        showDot(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(autoPlay);
        handler.postDelayed(autoPlay, delayMillis);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlay);
    }

    private void showDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // A press pauses turning so the page cannot move under the finger; lifting or cancelling
        // restarts the full delay.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending turn so the scheduler stops changing pages of a view that is no
        // longer attached.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageListener != null) {
            pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Page positions match dot indexes one to one, because the adapter makes one page per
        // item.
        showDot(position);
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageListener != null) {
            pageListener.onPageScrollStateChanged(state);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView, made when the pager asks for it and removed again in
            // destroyItem.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(scaleType);
            if (imageLoader != null) {
                // With no image loader set, the page stays blank.
                imageLoader.displayImage(getContext(), items.get(position), image, position);
            }
            image.setOnClickListener(v -> {
                if (clickListener != null) {
                    // Reports the page position, which is the item's index in the list.
                    clickListener.onBannerClick(position);
                }
            });
            container.addView(image);
            // The view itself serves as the page key, and isViewFromObject matches it by identity.
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
