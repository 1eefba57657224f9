package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The love-planet room's match animation slot; the room binding lays it out and nothing calls into it. */
public class SuperLoveMatchAniView extends FrameLayout {

    public SuperLoveMatchAniView(Context context) {
        super(context);
    }

    public SuperLoveMatchAniView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
