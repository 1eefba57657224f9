/*
 * Hands out the call screen's widget interfaces as typed objects whose calls reach the widget
 * behind them. Each getter passes its interface to getProxyProvider and casts the result, so that
 * object must implement the interface or the cast throws ClassCastException.
 */
package com.pelrotia.matchmaker.widget.base.commu;

import com.pelrotia.matchmaker.widget.base.service.BaseInvoker;
import com.pelrotia.matchmaker.widget.interfaces.IBottomButtonWidget;
import com.pelrotia.matchmaker.widget.interfaces.IClearSwitchWidget;
import com.pelrotia.matchmaker.widget.interfaces.IMinutesSendGiftWidget;
import com.pelrotia.matchmaker.widget.interfaces.IRemoteMicWidget;
import com.pelrotia.matchmaker.widget.interfaces.ISuspendWindowWidget;
import com.pelrotia.matchmaker.widget.interfaces.IToolButtonWidget;

// Written as processor/WidgetInvokeProcessor generates it from the widgets' @ExposedMethod methods:
// one getter a widget, each a proxy that calls the widget of that name through the manager.
public class VideoCallInvoker extends BaseInvoker {

    /**
     * Nothing is cached here, so every call to a getter asks getProxyProvider again.
     */
    public IBottomButtonWidget getBottomButtonWidget() {
        return (IBottomButtonWidget) getProxyProvider(IBottomButtonWidget.class);
    }

    public IClearSwitchWidget getClearSwitchWidget() {
        return (IClearSwitchWidget) getProxyProvider(IClearSwitchWidget.class);
    }

    public IMinutesSendGiftWidget getMinutesSendGiftWidget() {
        return (IMinutesSendGiftWidget) getProxyProvider(IMinutesSendGiftWidget.class);
    }

    public IRemoteMicWidget getRemoteMicWidget() {
        return (IRemoteMicWidget) getProxyProvider(IRemoteMicWidget.class);
    }

    public ISuspendWindowWidget getSuspendWindowWidget() {
        return (ISuspendWindowWidget) getProxyProvider(ISuspendWindowWidget.class);
    }

    public IToolButtonWidget getToolButtonWidget() {
        return (IToolButtonWidget) getProxyProvider(IToolButtonWidget.class);
    }
}
