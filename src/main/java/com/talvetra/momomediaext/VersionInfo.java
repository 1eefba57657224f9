/*
 * Supplies a fixed version string for the library through a static getter.
 */
package com.talvetra.momomediaext;

public class VersionInfo {
    public static String getVersion() {
        return "1.6.4.6_20241011";
    }
}
