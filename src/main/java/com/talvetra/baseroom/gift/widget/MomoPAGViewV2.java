package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The front and back layers of an advanced gift, each playing one PAG effect. The PAG renderer
 * (libpag) is not in this build: the layer shows while its effect plays and hides when stopped.
 */
public class MomoPAGViewV2 extends FrameLayout {
    public MomoPAGViewV2(Context context) {
        super(context);
    }

    public MomoPAGViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showPagResource(String id, String effectLink) {
        setVisibility(VISIBLE);
    }

    public void stop() {
        setVisibility(GONE);
    }
}
