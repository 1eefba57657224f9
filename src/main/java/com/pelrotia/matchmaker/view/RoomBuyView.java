package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A seat of the buy room's mic row; the room binding lays it out and nothing calls into it. */
public class RoomBuyView extends FrameLayout {

    public RoomBuyView(Context context) {
        super(context);
    }

    public RoomBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
