package com.pelrotia.matchmaker.util;

/**
 * The signature that HiGameKit.checkAppSign compares the running package's signature hash with.
 * The hash of the release signing certificate is not part of this source, so no value is known
 * here: every signature fails the comparison and the check stays in force.
 */
public final class AppSignUtil {
    private AppSignUtil() {
    }

    public static String getExpectedSign() {
        return null;
    }
}
