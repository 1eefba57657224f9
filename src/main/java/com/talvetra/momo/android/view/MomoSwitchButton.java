/*
 * Adds no behaviour of its own: each of the three constructors passes its arguments unchanged to
 * SwitchCompat, so the switch can be created from code or inflated from XML like that widget.
 */
package com.talvetra.momo.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch.
 */
public class MomoSwitchButton extends SwitchCompat {
    public MomoSwitchButton(Context context) {
        super(context);
    }

    public MomoSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomoSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
