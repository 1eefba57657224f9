/*
 * Declares one boolean query that reports whether a feature is enabled.
 */
package com.talvetra.android.router.momo.business.toggle;

public interface FeatureToggle {
    boolean isEnabled();
}
