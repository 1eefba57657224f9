/*
 * Collects a title bar button's settings through setters that return the builder, so calls can be
 * chained. Package-private getters hand the values to the code that makes the view, and setView
 * attaches the made view.
 */
package com.talvetra.momo.android.view;

import android.content.Context;
import android.view.View;

/**
 * Describes a title bar button: its icon or text, whether a divider line shows on its right, and
 * its click listener. TitleBar makes the view from it.
 */
public class ButtonBuilder {
    private final Context context;
    private int icon;
    private CharSequence text;
    private boolean rightLineVisible;
    private View.OnClickListener onClickListener;
    private View view;

    public ButtonBuilder(Context context) {
        this.context = context;
    }

    public ButtonBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public ButtonBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public ButtonBuilder setRightLineVisible(boolean visible) {
        this.rightLineVisible = visible;
        return this;
    }

    public ButtonBuilder setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        // Only the listener reaches a view that is already attached; icon, text and line changes
        // made after setView do not.
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    int getIcon() {
        return icon;
    }

    CharSequence getText() {
        return text;
    }

    boolean isRightLineVisible() {
        return rightLineVisible;
    }

    View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    Context getContext() {
        return context;
    }

    void setView(View view) {
        this.view = view;
    }
}
