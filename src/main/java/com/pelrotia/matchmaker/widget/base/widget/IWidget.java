package com.pelrotia.matchmaker.widget.base.widget;

import android.view.View;

import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams;
import com.pelrotia.matchmaker.widget.base.service.IWidgetManager;

/** A part of a screen that a widget manager creates, lays out and sends messages to. */
public interface IWidget {
    void onCreate();

    boolean onBackPressed();

    <V extends View> V findView(int viewId);

    void dealWidgetMsg(Object msg, String invokerName);

    View getWidgetLayout();

    /** Where the widget's layout goes in the manager's content layout. */
    BaseWidgetParams getLayoutParams();

    void setManager(IWidgetManager manager);

    void resetStatus();

    /** Whether the widget moves with the manager's horizontal swipe (dealWidgetXOffset). */
    default boolean dealTouchEvent() {
        return false;
    }
}
