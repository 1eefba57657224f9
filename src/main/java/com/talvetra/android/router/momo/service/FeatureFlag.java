/*
 * Single boolean switch read through isEnabled.
 */
package com.talvetra.android.router.momo.service;

public interface FeatureFlag {
    boolean isEnabled();
}
