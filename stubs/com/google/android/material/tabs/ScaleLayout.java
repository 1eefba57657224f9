/*
 * Stand-in for the maker's tab title holder (com.google.android.material.tabs.ScaleLayout): a
 * frame that scales its children about their centre.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ScaleLayout extends FrameLayout {
    public ScaleLayout(Context context) {
        super(context);
    }

    public ScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildScale(float scaleX, float scaleY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(scaleX);
            child.setScaleY(scaleY);
        }
    }
}
