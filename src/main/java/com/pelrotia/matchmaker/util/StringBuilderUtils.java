/*
 * True only for a non-null builder holding at least one character.
 */
package com.pelrotia.matchmaker.util;

public class StringBuilderUtils {
    public static boolean isNotEmpty(StringBuilder builder) {
        return builder != null && builder.length() > 0;
    }
}
