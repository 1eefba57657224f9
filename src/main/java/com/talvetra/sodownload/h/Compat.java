/*
 * Resolves an entry's name: null for a null entry, the legacy name when ResourceChecker.isLegacy
 * is true, and getName() otherwise.
 */
package com.talvetra.sodownload.h;

public class Compat {

    public static String resolveName(ResourceEntry entry) {
        if (entry == null)
            return null;

        if (ResourceChecker.isLegacy(entry)) {
            LegacyResource legacy = LegacyResource.class.cast(entry);
            return legacy.getLegacyName();
        } else {
            return entry.getName();
        }
    }
}
