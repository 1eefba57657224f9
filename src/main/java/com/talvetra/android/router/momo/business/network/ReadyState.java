/*
 * Declares two boolean status queries, isReady and isLoaded, that take no arguments.
 */
package com.talvetra.android.router.momo.business.network;

public interface ReadyState {
    boolean isReady();
    boolean isLoaded();
}
