/*
 * Event object reporting whether a phone binding succeeded; the private flag has no setter, so it
 * stays fixed after construction.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;

public class WxBindPhoneEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isSuccess;

    public WxBindPhoneEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
