package com.pelrotia.matchmaker.util;

import java.util.regex.Pattern;

/**
 * Checks typed text for the characters that names, introductions and declarations refuse:
 * emoji (the surrogate ranges U+1F000-U+1F7FF) and the symbol block U+2600-U+27FF.
 */
public class FontUtil {

    private static final Pattern SYMBOLS = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public static boolean containsInvalidChar(String text) {
        return text != null && SYMBOLS.matcher(text).find();
    }

    public static boolean containsSpecialChar(String text) {
        return containsInvalidChar(text);
    }
}
