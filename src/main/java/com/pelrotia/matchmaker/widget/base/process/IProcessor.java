package com.pelrotia.matchmaker.widget.base.process;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.widget.base.commu.MsgType;
import com.pelrotia.matchmaker.widget.base.widget.IWidget;

import java.util.List;
import java.util.Map;

/** Makes a widget of a registered class and records the messages it listens for. */
public interface IProcessor {
    IWidget process(FragmentActivity context, Class<? extends IWidget> widgetClass);

    void parseAnnotation(IWidget widget, Map<MsgType, List<IWidget>> msgMap);
}
