/*
 * A pull-to-refresh layout that starts its gesture only on mostly vertical drags and lets a caller
 * decide whether the child can still scroll up. The down position is kept in fields and compared
 * with each move, so the check relies on the down event arriving before the moves.
 */
package com.pelrotia.matchmaker.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.mmutil.log.Log4Android;

public class MomoSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX, startY, moveX, moveY;

    public MomoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MomoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        try {
            //非纵向滑动时不拦截，交给子View处理
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The down point is the reference for every later move in the gesture.
                    startX = ev.getX();
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = ev.getX();
                    moveY = ev.getY();
                    // Declining here leaves the drag to the child. Down at (10,10) and move to
                    // (40,20) gives dx 30, dy 10, which is not vertical, so the result is false.
                    if (!isVerticalScroll()) {
                        return false;
                    }
                    break;
            }
        } catch (Exception e) {
            // A failure while reading the event is logged, and the event still goes to super.
            Log4Android.getInstance().logException(e);
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isVerticalScroll() {
        // Equal horizontal and vertical distances count as not vertical, because the comparison is
        // strict.
        return Math.abs(moveX - startX) < Math.abs(moveY - startY);
    }

    /**
     * 判断子View是否可以向上滚动的回调
     */
    private CanChildScrollUpCallback canChildScrollUpCallback = null;

    public void setCanChildScrollUpCallback(@Nullable CanChildScrollUpCallback canChildScrollUpCallback) {
        this.canChildScrollUpCallback = canChildScrollUpCallback;
    }

    @Override
    public boolean canChildScrollUp() {
        // When a callback is set, it alone decides; true means the child is not at its top, so no
        // refresh starts.
        if (canChildScrollUpCallback != null) {
            return canChildScrollUpCallback.canScrollUp();
        } else {
            return super.canChildScrollUp();
        }
    }

    public interface CanChildScrollUpCallback {

        boolean canScrollUp();
    }
}
