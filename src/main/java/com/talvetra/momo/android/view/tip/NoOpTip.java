/*
 * Stands in for a real tip implementation by accepting every Tip call and doing nothing. Void
 * methods have empty bodies, every setter returns this so chained configuration keeps working,
 * every show and lookup method returns null, and isShowing and isShownOn report false. One lazily
 * created shared instance is handed out. TipManager wraps it as its fallback for activities that
 * are already finishing or destroyed, so callers get an inert object instead of one bound to a
 * dead window.
 */
package com.talvetra.momo.android.view.tip;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvetra.momo.android.view.tip.listener.TipListener;
import com.talvetra.momo.android.view.tip.widget.TipAnchor;
import com.talvetra.momo.android.view.tip.widget.TipBubble;
import com.talvetra.momo.android.view.tip.widget.TipView;
import com.talvetra.momo.android.view.util.ViewCallback;

public class NoOpTip implements Tip {

    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked first check of
     * getInstance also sees a fully constructed object.
     */
    private static volatile NoOpTip instance;

    /**
     * Private so getInstance is the only way to get an instance; the class holds no state, so one
     * object serves every caller.
     */
    private NoOpTip() {

    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each building an
     * object.
     */
    public static NoOpTip getInstance() {
        if (instance == null) {
            synchronized (NoOpTip.class) {
                if (instance == null) {
                    instance = new NoOpTip();
                }
            }
        }
        return instance;
    }

    @Override
    public void show(View activityRoot, ViewCallback init) {

    }

    @Nullable
    @Override
    public TipView showTextAt(View anchor, CharSequence content, int dx, int dy, int maxLines) {
        return null;
    }

    @Nullable
    @Override
    public TipView showSimpleAt(View anchor, CharSequence content, int maxLines) {
        return null;
    }

    @Override
    public Tip setBackground(Drawable background) {
        return this;
    }

    @Override
    public Tip setOnClickListener(View.OnClickListener listener) {
        return this;
    }

    @Override
    public TipView findTip(View anchor) {
        return null;
    }

    @Override
    public Tip setListener(TipListener tipListener) {
        return this;
    }

    @Override
    public void dismiss() {

    }

    @Override
    public Tip setGravity(int gravity) {
        return this;
    }

    @Override
    public Tip setAnimated(boolean animated) {
        return this;
    }

    @Override
    public Tip setOutsideTouchable(boolean touchable) {
        return this;
    }

    @Override
    public Tip setDuration(int duration) {
        return this;
    }

    @Override
    public Tip setClickable(boolean clickable) {
        return this;
    }

    @Nullable
    @Override
    public TipBubble showBubble(View anchor, CharSequence content, @Nullable TipAnchor lockPoint,
                                int postPolicy) {
        return null;
    }

    @Override
    public Tip setCornerDrawables(Drawable topLeft, Drawable topRight, Drawable bottomLeft,
                                  Drawable bottomRight) {
        return this;
    }

    @Override
    public Tip setShadow(boolean shadow) {
        return this;
    }

    @Override
    public Tip setFlags(boolean focus, boolean touch) {
        return this;
    }

    @Override
    public void removeTip(View anchor) {

    }

    /**
     * Always false, so code that checks isShowing on a TipManager delegating here, such as
     * TipQueue before changing the mask color, skips that step.
     */
    @Override
    public boolean isShowing() {
        return false;
    }

    @Nullable
    @Override
    public TipBubble showBubbleAt(View anchor, CharSequence content, int dx, int dy,
                                  @Nullable TipAnchor lockPoint, int maxLines) {
        return null;
    }

    @Override
    public void pause() {

    }

    @Override
    public boolean isShownOn(View anchor) {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public Tip setVisible(boolean visible) {
        return this;
    }

    @Override
    public void release() {

    }

    @Override
    public Tip setAutoHide(boolean autoHide) {
        return this;
    }

    @Override
    public Tip setMargin(int margin) {
        return this;
    }

    @Override
    public void dismissView(View anchor) {

    }

    @Override
    public Tip setAlpha(float alpha) {
        return this;
    }

    @Override
    public Tip setMaskColor(int maskColor) {
        return this;
    }

    @Override
    public Tip setMargins(int left, int top, int right, int bottom) {
        return this;
    }

    @Override
    public Tip setStyle(int style) {
        return this;
    }
}
