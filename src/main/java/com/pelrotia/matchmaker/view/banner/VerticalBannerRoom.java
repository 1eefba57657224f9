/*
 * A vertical rank carousel built on a horizontally paging ViewPager. Touch coordinates are swapped
 * so that vertical swipes page the pager, and a page transformer and a reflected scroller are set
 * on it. setRankPosition writes the day-rank text, and on its first call it also creates the
 * adapter and starts autoplay; later calls only refresh the pages. Pages use a loop layout in
 * which positions 1..pageCount are real and 0 and pageCount+1 are copies of the opposite ends.
 * onPageSelected, the autoplay runnable and onPageScrollStateChanged all share currentPosition,
 * and the last of these jumps from a copy to its real twin without animation.
 */
package com.pelrotia.matchmaker.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener;
import com.pelrotia.matchmaker.view.banner.transformer.PageTransformer;
import com.pelrotia.matchmaker.view.banner.view.BannerViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class VerticalBannerRoom extends FrameLayout implements ViewPager.OnPageChangeListener{

    private BannerViewPager viewPager;
    private PageScroller scroller;
    /**
     * Delay passed to handler.postDelayed between automatic page advances.
     */
    private int intervalMillis = 5000;
    private int scrollDuration = BannerConfig.DEFAULT_SCROLL_DURATION;
    /**
     * Adapter index of the shown page: 1..pageCount are real pages, and 0 and pageCount+1 are the
     * wrap copies.
     */
    private int currentPosition;
    /**
     * Fixed at 2, so the four views in views equal pageCount + 2, one real view per page plus two
     * edge copies.
     */
    private int pageCount = 2;
    private List<View> views;
    private View dayRankViewOne,dayRankViewTwo,roomRankViewOne,roomRankViewTwo;
    private TaskScheduler handler = new TaskScheduler();
    private BannerPagerAdapter adapter;
    private OnBannerClickListener listener;

    public VerticalBannerRoom(Context context) {
        this(context, null);
    }
    public VerticalBannerRoom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBannerRoom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Looping needs at least two real pages.
            if (pageCount <= 1) return;
            // With pageCount 2 this goes 1→2, 2→3, 3→1; 3 holds the copy of page 1, so stepping
            // onto it animates.
            currentPosition = currentPosition % (pageCount + 1) + 1;
            // Landing on 1 is the jump back from the end copy. It is made without animation and
            // reposted at once, so the step on to 2 follows without waiting another interval.
            if (currentPosition == 1) {
                viewPager.setCurrentItem(currentPosition, false);
                handler.post(autoPlayTask);
            } else {
                viewPager.setCurrentItem(currentPosition);
                handler.postDelayed(autoPlayTask, intervalMillis);
            }
        }
    };

    /**
     * On the first call this builds four views in the order room, day, room, day, so positions 0
     * and 2 look alike, as do 1 and 3, as the loop requires.
     */
    private void updateRankText(int rank){
        if (views.isEmpty()) {
            dayRankViewOne = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_day_layout, null);
            dayRankViewTwo = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_day_layout, null);
            roomRankViewOne = LayoutInflater.from(getContext()).inflate(R.layout.item_room_rank_layout, null);
            roomRankViewTwo = LayoutInflater.from(getContext()).inflate(R.layout.item_room_rank_layout, null);
            views.add(roomRankViewOne);
            views.add(dayRankViewOne);
            views.add(roomRankViewTwo);
            views.add(dayRankViewTwo);
        }
        // Both day copies get the same text, so the jump between them is invisible.
        for (int i=0;i<2;i++){
            TextView rank_nav;
            if(i==0){
                rank_nav= dayRankViewOne.findViewById(R.id.tv_rank_position);
            }else{
                rank_nav= dayRankViewTwo.findViewById(R.id.tv_rank_position);
            }
            // Ranks above 99 or below 1 both show 99+; for example 0 and 150 show 99+, while 42
            // shows 42.
            if(rank>99){
                rank_nav.setText(String.format("日榜第%s名", "99+"));
            }else if(rank < 1){
                rank_nav.setText(String.format("日榜第%s名", "99+"));
            } else {
                rank_nav.setText(String.format("日榜第%s名", rank));
            }
        }
    }

    private void initView(Context context) {
        views = new ArrayList<>();
        viewPager = new BannerViewPager(context);
        addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        setupScroller();
        viewPager.setPageTransformer(true, new PageTransformer());
        viewPager.setFocusable(true);
        viewPager.setScrollable(true);
    }

    // Replaces ViewPager's private scroller to control the page scroll duration
    private void setupScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new PageScroller(viewPager.getContext());
            // The duration is applied only here, so changing scrollDuration afterwards does not
            // reach the installed scroller.
            scroller.setDuration(scrollDuration);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is created only through this call, so no pages exist until it runs once.
     */
    public void setRankPosition(int rank){
        updateRankText(rank);
        setupAdapter();
    }
    private void setupAdapter() {
        if (adapter == null) {
            // Start on 1, the first real page, not the wrap copy at 0.
            currentPosition = 1;
            adapter = new BannerPagerAdapter();
            // The listener is added before setCurrentItem so that currentPosition follows the
            // selection from the start.
            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentPosition);
            startAutoPlay();
        } else {
            // Later calls reuse the same view objects, whose text updateRankText has already
            // changed.
            adapter.notifyDataSetChanged();
        }

    }

    private void startAutoPlay() {
        // Clearing any pending task first keeps repeated calls from queuing several runs.
        handler.removeCallbacks(autoPlayTask);
        handler.postDelayed(autoPlayTask, intervalMillis);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Finger down pauses autoplay; release or cancel restarts the full interval.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoPlay();
                break;
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
        }
        // Swap x and y so vertical swipes drive the horizontally paging ViewPager
        ev.setLocation(ev.getY() / getHeight() * getWidth(), ev.getX() / getWidth() * getHeight());
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Maps an adapter position to a 0-based real index. With pageCount 2: 1→0, 2→1, 3→0, and 0
     * gives -1 % 2 = -1, which is corrected to 1.
     */
    public int toRealPosition(int position) {
        int realPosition = pageCount == 0 ? 0 : (position - 1) % pageCount;
        if (realPosition < 0)
            realPosition += pageCount;
        return realPosition;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // An edge copy is swapped for its real twin without animation: 0 becomes pageCount and
        // pageCount+1 becomes 1. Doing this when a drag starts as well lets the user keep swiping
        // past the edge.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (currentPosition == 0) {
                    viewPager.setCurrentItem(pageCount, false);
                } else if (currentPosition == pageCount + 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (currentPosition == pageCount + 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    viewPager.setCurrentItem(pageCount, false);
                }
                break;
        }
    }

    /**
     * Serves views from the shared list by adapter position; the list itself holds the edge
     * copies, so no wrap arithmetic is needed here.
     */
    public class BannerPagerAdapter extends PagerAdapter {

        BannerPagerAdapter() {
        }

        @Override
        public int getCount() {
            return views.size();
        }



        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity check matches them.
            return view == object;
        }



        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View itemView = views.get(position);
            container.addView(itemView);
            // A click handler is attached only if a listener was already set when this page was
            // instantiated.
            if(listener == null) return itemView;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the real index, so both copies of a page report the same number.
                    listener.onBannerClick(toRealPosition(position));
                }
            });
            return itemView;
        }
    }

    /**
     * Returns this for chaining. Call it before setRankPosition so the pages get click handlers.
     */
    public VerticalBannerRoom setOnBannerClickListener(OnBannerClickListener listener){
        this.listener = listener;
        return this;
    }


}
