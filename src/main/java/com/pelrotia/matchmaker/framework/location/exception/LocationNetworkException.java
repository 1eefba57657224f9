/*
 * Checked exception for a failed location-related network request, created either bare or with a
 * message passed up to Exception.
 */
package com.pelrotia.matchmaker.framework.location.exception;

import com.meituan.robust.ChangeQuickRedirect;

//定位相关的网络请求失败异常
public class LocationNetworkException extends Exception {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 1L;

    public LocationNetworkException() {
    }

    public LocationNetworkException(String msg) {
        super(msg);
    }
}
