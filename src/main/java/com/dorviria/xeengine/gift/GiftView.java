/*
 * A SurfaceView subclass that adds nothing of its own and keeps the two constructors used from
 * code and from layout inflation.
 */
package com.dorviria.xeengine.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The view a gift video plays in.
 */
public class GiftView extends SurfaceView {
    public GiftView(Context context) {
        super(context);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
