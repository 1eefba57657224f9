/*
 * Holds shared display and date settings for dialog subclasses and tracks a single visibility
 * flag. show sets the flag, hide and reset clear it, and isVisible reads it. Nothing in this class
 * reads the date, color or mode fields; they are protected state that subclasses read, and the
 * color setters only store values.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *
 * 基础的对话框类
 */
public abstract class BaseDialog {
    public static final int DAYS_IN_WEEK = 7;

    public static final int WORKDAYS_IN_WEEK = 5;

    protected Date selectedDate;
    protected Date minDate;
    protected Date maxDate;
    protected boolean enabled;
    protected boolean expanded;
    protected boolean animated;
    protected SimpleDateFormat dateFormat;
    @ColorInt
    protected Integer textColor = null;
    @ColorInt
    @Nullable
    protected Integer backgroundColor = 0xFF000000;
    @ColorInt
    @Nullable
    protected Integer borderColor = null;
    protected boolean clickable = false;
    protected boolean selectable = false;
    protected boolean multiline = false;
    protected int mode = Calendar.SUNDAY;
    @Nullable
    private boolean visible;

    /**
     * Hide.
     */
    public void hide() {
        visible = false;
    }

    /**
     * Show.
     */
    public void show() {
        visible = true;
    }

    /**
     * Is visible boolean.
     *
     * @return the boolean
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Reset.
     */
    public void reset() {
        // Only the visibility flag is cleared; colors, dates and other settings keep their values.
        visible = false;
    }

    /**
     * Sets text color.
     *
     * @param textColor the text color
     */
    public void setTextColor(@ColorInt Integer textColor) {
        this.textColor = textColor;
    }

    /**
     * Sets background color.
     *
     * @param backgroundColor the background color
     */
    public void setBackgroundColor(@ColorInt Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Sets border color.
     *
     * @param borderColor the border color
     */
    public void setBorderColor(@ColorInt @NonNull int borderColor) {
        // The parameter is a primitive int, so unlike the other color setters this one cannot put
        // null back into the field.
        this.borderColor = borderColor;
    }
}
