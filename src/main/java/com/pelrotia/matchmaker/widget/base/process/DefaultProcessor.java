/*
 * Builds widgets by reflection and indexes them by message type. process makes one widget, then
 * parseAnnotation adds it to a list per message type, and a sender reads that map to find
 * listeners.
 */
package com.pelrotia.matchmaker.widget.base.process;

import androidx.fragment.app.FragmentActivity;

import com.cosmos.mdlog.MDLog;
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg;
import com.pelrotia.matchmaker.widget.base.commu.MsgType;
import com.pelrotia.matchmaker.widget.base.widget.IWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Makes each widget through its (FragmentActivity) constructor and files it under every message
 * type that its class's WidgetMsg names.
 */
public class DefaultProcessor implements IProcessor {
    @Override
    public IWidget process(FragmentActivity context, Class<? extends IWidget> widgetClass) {
        try {
            // Only a public constructor taking exactly FragmentActivity is found, so a class with
            // only a no-argument or Context constructor fails here.
            return widgetClass.getConstructor(FragmentActivity.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside the constructor, is
            // logged and yields null, so callers must skip null widgets.
            MDLog.e("DefaultProcessor", "cannot create " + widgetClass.getName() + ": " + e);
            return null;
        }
    }

    @Override
    public void parseAnnotation(IWidget widget, Map<MsgType, List<IWidget>> msgMap) {
        // WidgetMsg is not @Inherited, so only the widget's own class counts, and an unannotated
        // widget listens for nothing.
        WidgetMsg widgetMsg = widget.getClass().getAnnotation(WidgetMsg.class);
        if (widgetMsg == null) {
            return;
        }
        // A type listed twice in msgType adds the widget twice to that list; {STATUS, PAGE_CHANGE}
        // puts it in two lists.
        for (MsgType type : widgetMsg.msgType()) {
            List<IWidget> listeners = msgMap.get(type);
            if (listeners == null) {
                listeners = new ArrayList<>();
                msgMap.put(type, listeners);
            }
            listeners.add(widget);
        }
    }
}
