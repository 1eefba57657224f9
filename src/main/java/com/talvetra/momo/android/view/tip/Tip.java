/*
 * Defines the operations for showing, configuring, looking up and removing tips anchored to views.
 * Configuration methods return a Tip so calls can be chained, while the show methods return the
 * created view or bubble and may return null. NoOpTip and TipManager both implement it, the latter
 * by forwarding to a delegate.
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

/**
 * Tip 接口
 */
public interface Tip {
    /**
     * 显示
     *
     * @param activityRoot activity root
     * @param init         初始化
     */
    void show(View activityRoot, ViewCallback init);

    /**
     * 显示
     *
     * @param maxLines max lines
     */
    @Nullable
    TipView showTextAt(View anchor, CharSequence content, int dx, int dy, int maxLines);

    @Nullable
    TipView showSimpleAt(View anchor, CharSequence content, int maxLines);

    /**
     * Setters are chained in practice: TipQueue calls setFlags, setOutsideTouchable, setShadow and
     * showTextAt in one expression on a TipManager.
     */
    Tip setBackground(Drawable background);

    Tip setOnClickListener(View.OnClickListener listener);

    TipView findTip(View anchor);

    Tip setListener(TipListener tipListener);

    void dismiss();

    Tip setGravity(int gravity);

    Tip setAnimated(boolean animated);

    Tip setOutsideTouchable(boolean touchable);

    Tip setDuration(int duration);

    Tip setClickable(boolean clickable);

    @Nullable
    TipBubble showBubble(View anchor, CharSequence content, @Nullable TipAnchor lockPoint, int maxLines);

    Tip setCornerDrawables(Drawable topLeft, Drawable topRight, Drawable bottomLeft, Drawable bottomRight);

    Tip setShadow(boolean yes);

    Tip setFlags(boolean focus, boolean touch);

    void removeTip(View anchor);

    boolean isShowing();

    @Nullable
    TipBubble showBubbleAt(View anchor, CharSequence content, int dx, int dy, @Nullable TipAnchor lockPoint, int maxLines);

    void pause();

    boolean isShownOn(View anchor);

    /**
     * TipQueue calls this before showing each queued item, ahead of setting the mask color and
     * calling show.
     */
    void reset();

    Tip setVisible(boolean visible);

    void release();

    Tip setAutoHide(boolean autoHide);

    Tip setMargin(int margin);

    /**
     * TipQueue calls this only after isShownOn reports true for the same anchor, when clearing its
     * current and pending tips.
     */
    void dismissView(View anchor);

    Tip setAlpha(float alpha);

    Tip setMaskColor(int maskColor);

    Tip setMargins(int left, int top, int right, int bottom);

    Tip setStyle(int style);
}
