package com.pelrotia.matchmaker.widget.base.commu;

/** The kinds of message a widget manager's sender delivers to the widgets that listen for them. */
public enum MsgType {
    WIDGET_MSG_TYPE_STATUS,
    WIDGET_MSG_TYPE_PAGE_CHANGE,
    WIDGET_MSG_TYPE_ENTER_ROOM
}
