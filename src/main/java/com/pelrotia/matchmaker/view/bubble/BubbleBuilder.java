/*
 * Collects the settings for a bubble popup through chained setters, each storing one value and
 * returning the same builder so calls can be strung together. The constructor fills defaults
 * first: a flag mask of FLAG_BASE and FLAG_FILL, arrow width and height in pixels, one black
 * color, white text on a transparent background, alpha 75 and visible set to true. Arrow side and
 * shadow or fill are bits in one int mask, so setArrowOffset adds bits while setFlags overwrites
 * the whole mask. Because of this, calling setFlags after setArrowOffset drops the arrow bit.
 */
package com.pelrotia.matchmaker.view.bubble;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.talvetra.framework.utils.DisplayUtils;
import com.pelrotia.matchmaker.R;

import com.talvetra.framework.utils.AppContext;

public class BubbleBuilder {
    /**
     * Each constant is a distinct single bit, so they combine with | and are tested with &;
     * FLAG_BASE | FLAG_FILL gives 1 + 1048576 = 1048577, the constructor default.
     */
    public static int FLAG_BASE = 1 << 0;
    public static int TYPE_LEFT = 1 << 4; // binary 00000000 00000000 00000000 00010000
    public static int TYPE_RIGHT = 1 << 8; // binary 00000000 00000000 00000001 00000000
    public static int FLAG_SHADOW = 1 << 12; // binary 00000000 00000000 00010000 00000000
    public static int FLAG_FILL = 1 << 20; // binary 00000000 00010000 00000000 00000000
    /**
     * The StringCallback field is named textListener and the TextCallback field stringListener;
     * setTextListener and setStringListener take the matching types.
     */
    StringCallback textListener;
    TextCallback stringListener;
    ViewCallback viewListener;

    @ColorInt
    int textColor;
    @ColorInt
    int backgroundColor;

    /**
     * Stays -1 until setArrowOffset gets a positive size, so -1 means no arrow size was set.
     */
    int arrowSize = -1;

    /**
     * 三角形的宽
     */
    int arrowWidth;

    /**
     * 三角形的高
     */
    int arrowHeight;

    /**
     * Holds at least one color, because the constructor puts one in and setColors refuses null or
     * empty arrays.
     */
    int[] colors;

    float textSize;
    TextMargins margins;
    boolean animated, clickable, dismissOnTouch, cancelable, autoDismiss;
    public boolean visible;
    int horizontalOffset, verticalOffset, alpha, flags, radius, elevation, padding, marginLeft, marginTop;
    /**
     * Boxed so that null can mean the icon was never set.
     */
    Integer iconRes, iconDrawable;
    CharSequence text;
    String tag;
    View targetView;
    View anchorView;
    boolean centered;
    /**
     * -1 means no duration, and setDuration keeps it that way because it ignores values of zero or
     * less.
     */
    long duration = -1;

    /**
     * An inner non-static class, so each instance is bound to a builder; only setMargins creates
     * one, so margins is null until then.
     */
    public class TextMargins {
        int left, top, right, bottom;

        TextMargins() {
        }
    }

    public interface ViewCallback {
        void onViewReady(View view);
    }

    public interface StringCallback {
        void onTextSelected(String link);
    }

    public interface TextCallback {
        void onTextChanged(String text);
    }

    public BubbleBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public BubbleBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * The resource id is resolved to an ARGB int at once, through the context from AppContext
     * rather than the one passed to the constructor.
     */
    public BubbleBuilder setTextColor(@ColorRes int textColor) {
        this.textColor = AppContext.getContext().getResources().getColor(textColor);
        return this;
    }

    public BubbleBuilder setMargins(int left, int top, int right, int bottom) {
        margins = new TextMargins();
        margins.left = left;
        margins.top = top;
        margins.right = right;
        margins.bottom = bottom;
        return this;
    }

    public BubbleBuilder setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public BubbleBuilder setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public BubbleBuilder setBackgroundColor(@ColorRes int backgroundColor) {
        this.backgroundColor = AppContext.getContext().getResources().getColor(backgroundColor);
        return this;
    }

    public BubbleBuilder setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        return this;
    }

    public BubbleBuilder setViewListener(ViewCallback viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    public BubbleBuilder setDuration(long duration) {
        // Zero or a negative value leaves the previous duration, -1 by default.
        if (duration <= 0) return this;
        this.duration = duration;
        return this;
    }

    public BubbleBuilder setTextListener(StringCallback textListener) {
        this.textListener = textListener;
        return this;
    }

    public BubbleBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public BubbleBuilder setStringListener(TextCallback stringListener) {
        this.stringListener = stringListener;
        return this;
    }

    public BubbleBuilder setColors(int... colors) {
        // Ignoring null and empty input keeps the constructor's single default color. The varargs
        // array is stored as given, so a caller passing an existing int[] shares it with the
        // builder.
        if (colors == null || colors.length == 0) return this;
        this.colors = colors;
        return this;
    }

    public BubbleBuilder setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        return this;
    }

    public BubbleBuilder setArrowOffset(int arrowType, int arrowSize) {
        // Only an exact TYPE_LEFT or TYPE_RIGHT passes; a combined mask such as TYPE_LEFT |
        // TYPE_RIGHT (272) matches neither and returns the builder unchanged.
        if (arrowType == TYPE_LEFT) {
        } else if (arrowType == TYPE_RIGHT) {
        } else return this;
        // The bit is only OR-ed in, never cleared: TYPE_LEFT then TYPE_RIGHT leaves both bits set
        // (16 | 256 = 272), and arrowSize holds the last positive size. A size of zero or less
        // changes nothing.
        if (arrowSize > 0) {
            this.flags |= arrowType;
            this.arrowSize = arrowSize;
        }
        return this;
    }

    public BubbleBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public BubbleBuilder setFlags(int flags) {
        // Replaces the whole mask, including FLAG_BASE, FLAG_FILL and any arrow bit from
        // setArrowOffset, so call it before setArrowOffset when both are used.
        this.flags = flags;
        return this;
    }

    public BubbleBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public BubbleBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public BubbleBuilder setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public BubbleBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public BubbleBuilder setIconDrawable(@DrawableRes int iconDrawable) {
        this.iconDrawable = iconDrawable;
        return this;
    }

    public BubbleBuilder setMargin(int margin) {
        // Sets top and left to the same value; a later setMarginLeft or setMarginTop changes only
        // one of them.
        this.marginTop = this.marginLeft = margin;
        return this;
    }

    public BubbleBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public BubbleBuilder setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public BubbleBuilder setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public BubbleBuilder setElevation(int elevation) {
        this.elevation = elevation;
        return this;
    }

    public BubbleBuilder setCentered(boolean centered) {
        this.centered = centered;
        return this;
    }

    public BubbleBuilder setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        return this;
    }

    public BubbleBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleBuilder setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
        return this;
    }

    public BubbleBuilder setHorizontalOffset(int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
        return this;
    }

    public BubbleBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public BubbleBuilder(Context context) {
        // Repeats the field initializers for arrowSize and duration, so both start at -1 either
        // way.
        this.arrowSize = -1;
        this.flags = (FLAG_BASE | FLAG_FILL);
        // Arrow sizes come from DisplayUtils.toPixels applied to 7 and 14.
        this.arrowWidth = DisplayUtils.toPixels(7.0F);
        this.arrowHeight = DisplayUtils.toPixels(14.0F);
        this.horizontalOffset = 0;
        this.verticalOffset = 0;
        this.alpha = 75;
        this.duration = -1;
        this.animated = false;
        // Uses the constructor's context, unlike the color setters, which go through AppContext.
        this.colors = new int[]{
                context.getResources().getColor(R.color.black)};
        this.textSize = 16;
        this.autoDismiss = false;
        this.textColor = Color.WHITE;
        // The default background is resolved from R.color.transparent.
        this.backgroundColor = context.getResources().getColor(R.color.transparent);
        this.visible = true;
    }
}
