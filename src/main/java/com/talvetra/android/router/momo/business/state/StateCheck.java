/*
 * Declares one boolean query that reports whether some state is ready.
 */
package com.talvetra.android.router.momo.business.state;

public interface StateCheck {
    boolean isReady();
}
