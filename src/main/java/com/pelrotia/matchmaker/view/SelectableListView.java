package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list that a MultipleSelector turns into a multiple choice list on a long press. */
public class SelectableListView extends ListView {

    public SelectableListView(Context context) {
        super(context);
    }

    public SelectableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
