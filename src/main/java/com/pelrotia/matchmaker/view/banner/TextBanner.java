/*
 * Holds a copy of the caller's items and shows one at a time as String.valueOf of the item. The
 * next runnable moves to the following index, wrapping to 0, and posts itself again after
 * delayMillis, so one post keeps the turn going. setData fills the list and shows item 0;
 * startScroll starts the chain, and setDataList does both in that order. Detaching from the window
 * cancels the pending step.
 */
package com.pelrotia.matchmaker.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/** A one-line banner that shows its items' text in turn, one every delay; a tap reports which. */
public class TextBanner extends FrameLayout {
    private final TaskScheduler handler = new TaskScheduler();
    private final List<Object> items = new ArrayList<>();
    private TextView textView;
    private OnBannerClickListener listener;
    private int delayMillis = BannerConfig.DEFAULT_INTERVAL;
    /**
     * Index of the item on screen; it is also the position a tap reports.
     */
    private int current;

    /**
     * With 0 or 1 items the runnable neither changes the text nor posts itself again, so the chain
     * ends and only startScroll starts it again. With 3 items and current 2, (2 + 1) % 3 gives 0,
     * so the turn wraps to the first item.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                show((current + 1) % items.size());
                handler.postDelayed(this, delayMillis);
            }
        }
    };

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBanner();
    }

    /**
     * The constructor calls this, so textView is never null later; the early return stops a second
     * call from adding a second TextView.
     */
    public void initBanner() {
        if (textView != null) {
            return;
        }
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setOnClickListener(v -> {
            // With no items there is nothing to report, so the tap is dropped.
            if (listener != null && !items.isEmpty()) {
                listener.onBannerClick(current);
            }
        });
    }

    /** Only the vertical text turn is drawn; the mode is kept for the callers' chain. */
    public TextBanner setBannerMode(int mode) {
        return this;
    }

    /** The time each item stays, in seconds. */
    public TextBanner setDelayTime(int seconds) {
        // For example, 3 becomes 3000 ms. A step that is already queued keeps its old delay, and
        // the new one applies from the next post.
        delayMillis = seconds * 1000;
        return this;
    }

    public void setOnItemClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list counts as empty, and the view always goes back to the first item.
     */
    public void setData(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        show(0);
    }

    public void setDataList(List<?> list) {
        setData(list);
        startScroll();
    }

    /**
     * Removing first keeps a single pending step, so repeated calls restart the wait instead of
     * adding faster chains.
     */
    public void startScroll() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayMillis);
    }

    private void show(int index) {
        current = index;
        // The empty check stops get(0) from throwing when the list is empty; the view then shows
        // an empty string.
        textView.setText(items.isEmpty() ? "" : String.valueOf(items.get(index)));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the chain would keep posting to a view that is no longer on screen.
        // Reattaching does not restart it.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
