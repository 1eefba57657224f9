/*
 * Provides a floating view, built from a given layout, that is moved around its WindowManager
 * window by touch. On down, onTouchEvent records the grab point, and on each move it shifts the
 * window through updatePosition. On release, a short movement counts as a tap and calls dismiss;
 * otherwise, with stickyEdge and canDrag set, the window snaps to the left or right screen edge.
 * setParams must be called before the first drag or release, because updatePosition writes into
 * and resubmits those layout params. dismiss and onDetachedFromWindow set isDetached, after which
 * updatePosition stops updating the window.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 自定义悬浮框
 */
public abstract class BaseFloatView extends RelativeLayout {
    /**
     * Checked by PatchProxy at the top of each method except the constructor.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tap tolerance in raw pixels: a release within this distance of the down point on both axes
     * counts as a tap.
     */
    private static final float dragThreshold = 10f;
    /**
     * When true, dismiss does nothing. isClosed makes dismiss act only on its first call.
     */
    private boolean allowMultiClick = false;
    private boolean isClosed;
    /**
     * Set by dismiss or by detaching. updatePosition reads it under the lock and stops updating
     * the window once it is set.
     */
    private boolean isDetached = false;
    /**
     * Down point in screen pixels, with Y measured below the status bar. On release it is compared
     * with viewX and viewY to detect a tap.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Latest finger position in the same coordinates; the window's x and y are derived from it.
     */
    private float viewX;
    private float viewY;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Finger position inside the view at down. It is subtracted so the grabbed spot stays under
     * the finger while dragging.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * Becomes true once the finger has moved touchSlop or more from startX/startY, and is reset
     * only on the next down.
     */
    private boolean isDragging;
    private float startX;
    private float startY;
    private boolean canDrag = true;
    public boolean stickyEdge = true;
    /**
     * System touch slop in pixels for this context, used to decide when isDragging turns on.
     */
    final float touchSlop;

    private WindowManager windowManager;

    public BaseFloatView(Context context, @LayoutRes int layout) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(layout, this);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    //更新悬浮框位置
    private void updatePosition() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25639, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25639, new Class[0], Void.TYPE);
            return;
        }
        // isDetached is read under the same lock that dismiss writes it under.
        synchronized (this) {
            if (isDetached) {
                return;
            }
        }
        // Example: with touchOffsetX 30 and the finger at raw x 250, layoutParams.x becomes 220.
        layoutParams.x = (int) (viewX - touchOffsetX);
        layoutParams.y = (int) (viewY - touchOffsetY);
        // updateViewLayout throws if the view is not attached to the window manager; the exception
        // is only printed.
        try {
            windowManager.updateViewLayout(this, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取状态栏高度
    private int getStatusBarHeight() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25641, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25641, new Class[0], Integer.TYPE)).intValue();
        }
        Rect frame = new Rect();
        // The top of the visible display frame is used as the status bar height. Y values are
        // shifted by it so they are measured from below the bar.
        getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    public boolean getCanDrag() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25644, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25644, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return canDrag;
    }

    /**
     * If allowMultiClick is true this does nothing. Otherwise the first call marks the view
     * detached and closed, and later calls change nothing. It only sets flags and does not remove
     * the view from the WindowManager, so overrides must call super to get them.
     */
    @CallSuper
    public void dismiss() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25637, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25637, new Class[0], Void.TYPE);
        } else if (this.allowMultiClick) {
        } else {
            if (!this.isClosed) {
                synchronized (this) {
                    this.isDetached = true;
                }
                this.isClosed = true;
            }
        }
    }

    // no-op by default
    public void reset() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25642, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25642, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25640, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25640, new Class[0], Void.TYPE);
            return;
        }
        // Marks the view detached so later moves do not call updateViewLayout on a view that has
        // left its window.
        this.isDetached = true;
        super.onDetachedFromWindow();
    }

    @Override 
    public boolean onTouchEvent(MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 25636, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 25636, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // getAction is not masked, so secondary-pointer actions match no case and only return
        // true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN /*0*/:
                this.touchOffsetX = event.getX();
                this.touchOffsetY = event.getY();
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY() - ((float) getStatusBarHeight());
                this.viewX = event.getRawX();
                this.startX = this.viewX;
                this.viewY = event.getRawY() - ((float) getStatusBarHeight());
                this.startY = this.viewY;
                this.isDragging = false;
                break;
            case MotionEvent.ACTION_UP /*1*/:
                // The tap test compares the down point with the last move position. Example: down
                // (100,300) and last move (105,304) differ by 5 and 4, both under 10, so dismiss
                // runs and false is returned, skipping the edge snap.
                if (Math.abs(this.downRawX - this.viewX) < dragThreshold && Math.abs(this.downRawY - this.viewY) < dragThreshold) {
                    dismiss();
                    return false;
                }
                // Example: with screen width 1080 and viewX 400, 400 is below 540, so viewX
                // becomes 0 and layoutParams.x becomes minus touchOffsetX; otherwise viewX becomes
                // 1080. With stickyEdge or canDrag false, the window stays where it was dropped.
                if (this.stickyEdge && this.canDrag) {
                    if (this.viewX < ((float) (AppContext.getScreenWidth() / 2))) {
                        this.viewX = 0.0f;
                    } else {
                        this.viewX = (float) AppContext.getScreenWidth();
                    }
                    updatePosition();
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE /*2*/:
                float dx = event.getRawX();
                float dy = event.getRawY() - ((float) getStatusBarHeight());
                float distanceX = dx - this.startX;
                float distanceY = dy - this.startY;
                // Example: with touchSlop 24, a move of (15,20) gives a distance of 25, so
                // dragging starts and the start point then follows each move.
                if (!this.isDragging) {
                    this.isDragging = ((float) Math.sqrt((double) ((distanceX * distanceX) + (distanceY * distanceY)))) >= this.touchSlop;
                }
                if (this.isDragging) {
                    this.startX = dx;
                    this.startY = dy;
                }
                // The position is tracked even when canDrag is false, so the tap test on release
                // still works; only the window move is skipped.
                this.viewX = event.getRawX();
                this.viewY = event.getRawY() - ((float) getStatusBarHeight());
                if (this.canDrag) {
                    updatePosition();
                    break;
                }
                break;
        }
        // Every event except a tap release is consumed, so the view keeps receiving the rest of
        // the gesture.
        return true;
    }

    /**
     * False keeps the window fixed and also turns off edge snapping; taps still dismiss.
     */
    public void setCanDrag(boolean canDrag) {
        if (PatchProxy.isSupport(new Object[]{new Byte(canDrag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25643, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(canDrag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25643, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.canDrag = canDrag;
    }

    /**
     * True makes dismiss a no-op, so taps never mark the view closed.
     */
    public void setCanMultiClicked(boolean allowMultiClick) {
        if (PatchProxy.isSupport(new Object[]{new Byte(allowMultiClick ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25646, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(allowMultiClick ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25646, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.allowMultiClick = allowMultiClick;
    }

    /**
     * This object is modified and passed to updateViewLayout on every move and snap. It must be
     * set before the first drag, or updatePosition dereferences null.
     */
    public void setParams(WindowManager.LayoutParams layoutParams) {
        if (PatchProxy.isSupport(new Object[]{layoutParams}, this, changeQuickRedirect, false, 25638, new Class[]{WindowManager.LayoutParams.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{layoutParams}, this, changeQuickRedirect, false, 25638, new Class[]{WindowManager.LayoutParams.class}, Void.TYPE);
            return;
        }
        this.layoutParams = layoutParams;
    }

    /**
     * stickyEdge is also a public field, so it can be changed without this setter.
     */
    public void setStickyEdge(boolean stickyEdge) {
        if (PatchProxy.isSupport(new Object[]{new Byte(stickyEdge ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25645, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(stickyEdge ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 25645, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.stickyEdge = stickyEdge;
    }
}
