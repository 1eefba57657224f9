/*
 * Declares two boolean connection queries, online and metered, that take no arguments.
 */
package com.talvetra.android.router.momo.business.permission;

public interface ConnectionState {
    boolean isOnline();
    boolean isMetered();
}
