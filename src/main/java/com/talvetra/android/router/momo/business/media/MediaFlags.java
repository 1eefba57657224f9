/*
 * Declares two boolean queries: whether media is enabled and whether it is available.
 */
package com.talvetra.android.router.momo.business.media;

public interface MediaFlags {

    boolean isEnabled();

    boolean isAvailable();
}
