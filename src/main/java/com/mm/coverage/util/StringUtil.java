/*
 * Blank means null, empty, or only whitespace after trim.
 */
package com.mm.coverage.util;

public class StringUtil {

    public static boolean isBlank(String str) {
        return (str == null) || (str.trim().length() == 0);
    }
}
