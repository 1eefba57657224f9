/*
 * Hands out one Tip per Activity and forwards every Tip call to a delegate chosen when that
 * manager is first obtained. obtain caches managers in a static SparseArray keyed by the
 * activity's hashCode. For a live activity it adds a full-size TipContainer to the given root view
 * and wraps an ActivityTip attached to the activity. For a finishing or destroyed activity it
 * falls back to the shared DEFAULT, which does nothing. cancelFor dismisses an activity's tips but
 * keeps the cache entry, while releaseFor removes the entry and then releases the delegate.
 */
package com.talvetra.momo.android.view.tip;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.momo.android.view.tip.listener.TipListener;
import com.talvetra.momo.android.view.tip.widget.TipAnchor;
import com.talvetra.momo.android.view.tip.widget.TipBubble;
import com.talvetra.momo.android.view.tip.widget.TipContainer;
import com.talvetra.momo.android.view.tip.widget.TipView;
import com.talvetra.momo.android.view.util.ViewCallback;

/**
 * activity 范围管理器
 */
public class TipManager implements Tip {

    /**
     * Set once by the constructor; every Tip method below forwards here.
     */
    private Tip delegate;

    /**
     * One shared manager over the no-op stub, returned for every activity already gone when first
     * obtained; releasing it has no effect because NoOpTip.release is empty.
     */
    @NonNull
    private static final TipManager DEFAULT = new TipManager(NoOpTip.getInstance());

    /**
     * Keyed by the int from Activity.hashCode() rather than the Activity itself; entries stay
     * until releaseFor deletes them.
     */
    @NonNull
    private static final SparseArray<TipManager> instances = new SparseArray<>();

    private TipManager(@NonNull Tip delegate) {
        this.delegate = delegate;
    }

    /**
     * Uses the activity's android.R.id.content view as the root the tip container is added to.
     */
    @NonNull
    public static TipManager from(@NonNull Activity activity) {
        return obtain(activity, activity.findViewById(android.R.id.content));
    }

    @NonNull
    public static TipManager obtain(@NonNull Activity activity, @NonNull ViewGroup activityRootView) {
        int hashCode = activity.hashCode();
        // A cached manager is returned as is, so a second call for the same activity adds no
        // second container, even if the activity has since finished.
        TipManager manager = instances.get(hashCode);
        if (manager != null) {
            return manager;
        }

        if (!isGone(activity)) {
            TipContainer tipContainer = new TipContainer(activity);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT for width and height, so the container
            // covers the whole root view.
            activityRootView.addView(tipContainer, new ViewGroup.LayoutParams(-1, -1));
            ActivityTip impl = new ActivityTip(tipContainer);
            impl.attach(activity);
            manager = new TipManager(impl);
        } else {
            // DEFAULT is cached under this activity's key too, so later obtain calls for it return
            // the no-op manager without repeating the check.
            manager = DEFAULT;
            if (AppContext.debug) {
                MDLog.e("TipManager", "bind a destroyed activity " + activity);
            }
        }
        instances.put(hashCode, manager);
        return manager;
    }

    public static boolean isGone(@NonNull Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static void cancelFor(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }

        // Dismisses only; the entry stays cached, so a later obtain returns the same manager.
        int hex = activity.hashCode();
        Tip manager = instances.get(hex);
        if (manager != null) {
            manager.dismiss();
        }
    }

    public static void releaseFor(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }

        int hex = activity.hashCode();
        Tip manager = instances.get(hex);
        // The entry is removed before release runs, so a later obtain for the same activity builds
        // a fresh manager and container instead of returning the released one.
        instances.delete(hex);
        if (manager != null) {
            manager.release();
        }
    }

    @Override
    public void show(View activityRoot, ViewCallback init) {
        delegate.show(activityRoot, init);
    }

    /**
     * 显示
     *
     * @param content  文案
     * @param maxLines max lines
     */
    @Nullable
    @Override
    public TipView showTextAt(View anchor, CharSequence content, int dx, int dy, int maxLines) {
        return delegate.showTextAt(anchor, content, dx, dy, maxLines);
    }

    @Override
    public Tip setOnClickListener(View.OnClickListener listener) {
        // Returns the delegate's result rather than this manager, so calls chained after it go
        // straight to the delegate and no longer return TipManager.
        return delegate.setOnClickListener(listener);
    }

    @Override
    public TipView findTip(View anchor) {
        return delegate.findTip(anchor);
    }

    /**
     * These setters ignore the delegate's return value and return this as a TipManager, so a chain
     * stays on the manager.
     */
    @Override
    public TipManager setBackground(Drawable background) {
        delegate.setBackground(background);
        return this;
    }

    @Override
    public TipManager setOutsideTouchable(boolean touchable) {
        delegate.setOutsideTouchable(touchable);
        return this;
    }

    @Override
    public TipManager setGravity(int gravity) {
        delegate.setGravity(gravity);
        return this;
    }

    @Override
    public TipManager setShadow(boolean yes) {
        delegate.setShadow(yes);
        return this;
    }

    @Override
    public TipManager setAutoHide(boolean autoHide) {
        delegate.setAutoHide(autoHide);
        return this;
    }

    @Override
    public TipManager setStyle(int style) {
        delegate.setStyle(style);
        return this;
    }

    @Override
    public TipManager setMargins(int left, int top, int right, int bottom) {
        delegate.setMargins(left, top, right, bottom);
        return this;
    }

    @Override
    public TipManager setAlpha(float alpha) {
        delegate.setAlpha(alpha);
        return this;
    }

    @Override
    public TipManager setListener(TipListener tipListener) {
        delegate.setListener(tipListener);
        return this;
    }

    @Override
    public TipManager setMaskColor(int maskColor) {
        delegate.setMaskColor(maskColor);
        return this;
    }

    @Override
    public TipManager setDuration(int duration) {
        delegate.setDuration(duration);
        return this;
    }

    @Override
    public TipManager setVisible(boolean visible) {
        delegate.setVisible(visible);
        return this;
    }

    @Override
    public TipManager setClickable(boolean clickable) {
        delegate.setClickable(clickable);
        return this;
    }

    @Override
    public TipManager setFlags(boolean focus, boolean touch) {
        delegate.setFlags(focus, touch);
        return this;
    }

    @Override
    public TipManager setCornerDrawables(Drawable topLeft, Drawable topRight, Drawable bottomLeft, Drawable bottomRight) {
        delegate.setCornerDrawables(topLeft, topRight, bottomLeft, bottomRight);
        return this;
    }

    @Override
    public TipManager setAnimated(boolean animated) {
        delegate.setAnimated(animated);
        return this;
    }

    @Override
    public void dismiss() {
        delegate.dismiss();
    }

    @Nullable
    @Override
    public TipBubble showBubble(View anchor, CharSequence content, @Nullable TipAnchor lockPoint, int maxLines) {
        return delegate.showBubble(anchor, content, lockPoint, maxLines);
    }

    @Override
    public void removeTip(View anchor) {
        delegate.removeTip(anchor);
    }

    @Override
    public boolean isShowing() {
        return delegate.isShowing();
    }

    @Nullable
    @Override
    public TipBubble showBubbleAt(View anchor, CharSequence content, int dx, int dy, @Nullable TipAnchor lockPoint, int maxLines) {
        return delegate.showBubbleAt(anchor, content, dx, dy, lockPoint, maxLines);
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public boolean isShownOn(View anchor) {
        return delegate.isShownOn(anchor);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public void release() {
        delegate.release();
    }

    /**
     * Returns this but is declared as Tip, so a chain continuing after it sees only Tip methods.
     */
    @Override
    public Tip setMargin(int margin) {
        delegate.setMargin(margin);
        return this;
    }

    @Override
    public void dismissView(View anchor) {
        delegate.dismissView(anchor);
    }

    @Nullable
    @Override
    public TipView showSimpleAt(View anchor, CharSequence content, int maxLines) {
        return delegate.showSimpleAt(anchor, content, maxLines);
    }
}
