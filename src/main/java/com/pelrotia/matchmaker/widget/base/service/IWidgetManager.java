package com.pelrotia.matchmaker.widget.base.service;

import com.pelrotia.matchmaker.widget.base.process.IProcessor;
import com.pelrotia.matchmaker.widget.base.widget.IWidget;

import java.util.List;

/** Creates a screen's widgets, lays them out and hands them back presses and calls. */
public interface IWidgetManager {
    /** The widget classes this manager creates, in layout order. */
    List<Class<? extends IWidget>> register();

    void generateWidgets();

    boolean dispatchBackPressed();

    Object invokeWidgetMethod(String widgetName, String methodName, Object[] args) throws Exception;

    void replaceProcessor(IProcessor processor);

    void resetWidgets();

    /** Lets go of what the manager registered when its screen closes. */
    void unregister();
}
