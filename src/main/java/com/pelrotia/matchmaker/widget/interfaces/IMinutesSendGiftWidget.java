/*
 * Exposes the minutes send-gift widget's notice through VideoCallInvoker.
 */
package com.pelrotia.matchmaker.widget.interfaces;

public interface IMinutesSendGiftWidget {
    void showNotice();
}
