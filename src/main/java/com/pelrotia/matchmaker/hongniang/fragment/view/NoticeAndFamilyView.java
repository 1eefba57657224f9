package com.pelrotia.matchmaker.hongniang.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The strip under a room's title bar that holds the room notice and the family entry, as the
 * room layouts declare it (the room screens bind it by id and call nothing of its own).
 */
public class NoticeAndFamilyView extends LinearLayout {
    public NoticeAndFamilyView(Context context) {
        super(context);
    }

    public NoticeAndFamilyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticeAndFamilyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
