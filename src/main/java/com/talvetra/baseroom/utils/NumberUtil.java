package com.talvetra.baseroom.utils;

/**
 * Parses numbers that come from the server or the user as text; bad or missing input reads as 0.
 */
public class NumberUtil {

    private NumberUtil() {
    }

    public static int safeParseInt(String value) {
        try {
            return parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long safeParseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int parseInt(String value) {
        if (value == null) {
            throw new NumberFormatException("null");
        }
        return Integer.parseInt(value.trim());
    }
}
