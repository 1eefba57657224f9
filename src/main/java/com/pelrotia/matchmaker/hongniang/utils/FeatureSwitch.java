package com.pelrotia.matchmaker.hongniang.utils;

/**
 * Switches for parts of the profile that can be turned off as a whole: the user tags and the
 * guard (守护) entry. Both are on unless switched off.
 */
public class FeatureSwitch {
    private static final FeatureSwitch INSTANCE = new FeatureSwitch();
    private volatile boolean tagEnabled = true;
    private volatile boolean guardEnabled = true;

    public static FeatureSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isTagEnabled() {
        return tagEnabled;
    }

    public boolean isGuardEnabled() {
        return guardEnabled;
    }
}
