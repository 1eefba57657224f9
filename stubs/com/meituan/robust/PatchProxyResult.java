/*
 * Stand-in for the hot-patch library's dispatch result (com.meituan.robust, served by no registry).
 */
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
