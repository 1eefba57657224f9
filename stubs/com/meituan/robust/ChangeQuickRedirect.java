/*
 * Stand-in for the hot-patch library's redirect hook (com.meituan.robust, served by no registry).
 * A loaded patch would implement it; this build loads none, so every changeQuickRedirect stays null.
 */
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupported(String methodName, Object[] paramArrayOfObject);

    Object accessDispatch(String methodName, Object[] paramArrayOfObject);
}
