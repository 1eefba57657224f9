/*
 * Exposes the bottom button widget's one call through VideoCallInvoker.
 */
package com.pelrotia.matchmaker.widget.interfaces;

public interface IBottomButtonWidget {
    void invokeReceiveClick();
}
