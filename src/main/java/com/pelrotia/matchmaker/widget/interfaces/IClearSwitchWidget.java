/*
 * Lets other code set the clear-switch button's style via VideoCallInvoker.
 */
package com.pelrotia.matchmaker.widget.interfaces;

public interface IClearSwitchWidget {
    void setButtonStyle(boolean isClear);
}
