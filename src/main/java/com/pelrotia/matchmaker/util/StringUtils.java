/*
 * Checks, compares, parses, measures and cuts strings, with many names forwarding to one
 * implementation. The equality names go to TextUtils.equals, toInt to parseInt, the float and
 * double names to parseDouble, the length names to displayLength and the cutting names to
 * truncate, so a change to one implementation changes every name that reaches it. The checks,
 * parsers, length and cut helpers handle a null string without an exception and count it as empty
 * or zero.
 */
package com.pelrotia.matchmaker.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * String checks, comparisons, number parsing and display-length helpers of the app. Display
 * length counts a CJK or other wide character as 1 and an ASCII character as 0.5.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isEmptyText(CharSequence str) {
        // The literal text "null", which String.valueOf gives for a null reference, also counts as
        // empty; the match is case-sensitive, so "NULL" does not.
        return isEmpty(str) || "null".contentEquals(str);
    }

    public static boolean hasText(CharSequence str) {
        return isNotBlank(str);
    }

    public static boolean isBlank(CharSequence str) {
        // trim() strips every character up to U+0020, so tabs and newlines alone are blank, but a
        // full-width space (U+3000) is not.
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    public static boolean isEqual(String a, String b) {
        // TextUtils.equals treats two nulls as equal and a single null as unequal.
        return TextUtils.equals(a, b);
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameText(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameString(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * The part comes first: contains("b", "abc") is true, while contains("abc", "b") is false.
     */
    public static boolean contains(String part, String str) {
        return part != null && str != null && str.contains(part);
    }

    public static boolean containsIgnoreCase(String part, String str) {
        return part != null && str != null && str.toLowerCase().contains(part.toLowerCase());
    }

    public static int toInt(String str) {
        return parseInt(str);
    }

    /**
     * Blank text and text that is no number both give 0, so a real 0 cannot be told apart from a
     * failed parse.
     */
    public static int parseInt(String str) {
        if (isBlank(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            try {
                // Decimal text such as "12.9" is truncated toward zero to 12, "1e3" gives 1000 and
                // "NaN" gives 0. Values past the int range saturate, so "99999999999" gives
                // Integer.MAX_VALUE.
                return (int) Double.parseDouble(str.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static float toFloat(String str) {
        return (float) parseDouble(str);
    }

    public static float parsePrice(String str) {
        return toFloat(str);
    }

    public static double toDouble(String str) {
        return parseDouble(str);
    }

    public static double parseDouble(String str) {
        if (isBlank(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number typed by the user: a whole number as Long, else as Double; 0 when not a number. */
    public static Number parseNumber(String str) {
        double value = parseDouble(str);
        // "3.0" becomes Long 3 while "3.5" stays Double 3.5. Infinity fails the second test and
        // NaN fails the first, since NaN equals nothing, so both stay Double.
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return (long) value;
        }
        return value;
    }

    /** A number shown plainly, to two decimals at most ("12345.678" gives "12345.68"), as the gift panels read their balance back with Float.parseFloat; text that is no number stays. */
    public static String formatNumber(String str) {
        if (isBlank(str)) {
            return "0";
        }
        try {
            // BigDecimal keeps the typed digits exactly, and DecimalFormat rounds half to even:
            // "12.345" gives "12.34", while "12.355" gives "12.36". Trailing zeros drop ("3.50"
            // gives "3.5"), no grouping commas appear, and Locale.US keeps the decimal point a dot
            // on any device.
            BigDecimal number = new BigDecimal(str.trim());
            return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
        } catch (NumberFormatException e) {
            return str;
        }
    }

    private static double charWidth(char c) {
        // Only the 128 ASCII codes count as half; every other UTF-16 unit counts 1. So "ab中"
        // measures 2.0, and an emoji stored as a surrogate pair measures 2.
        return c < 0x80 ? 0.5 : 1.0;
    }

    public static double displayLength(String str) {
        if (str == null) {
            return 0;
        }
        double length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += charWidth(str.charAt(i));
        }
        return length;
    }

    public static double getTextLength(String str) {
        return displayLength(str);
    }

    public static double getDisplayLength(String str) {
        return displayLength(str);
    }

    public static double getDisplayWidth(String str) {
        return displayLength(str);
    }

    /** The display length rounded up to whole characters. */
    public static int getLength(String str) {
        // "abc" measures 1.5, which rounds up to 2.
        return (int) Math.ceil(displayLength(str));
    }

    /** Cuts the text to the given display length and marks the cut with "...". */
    public static String truncate(String str, double maxLength) {
        // The "..." is added past maxLength, so a cut result can measure up to 1.5 more:
        // truncate("abcdef", 2) keeps four letters measuring 2.0 and returns "abcd...".
        if (str == null || displayLength(str) <= maxLength) {
            return str == null ? "" : str;
        }
        StringBuilder builder = new StringBuilder();
        double length = 0;
        for (int i = 0; i < str.length(); i++) {
            double width = charWidth(str.charAt(i));
            // The loop stops at the first character that does not fit, even if later ones are
            // narrower, so "中a" cut to 0.5 gives just "...".
            if (length + width > maxLength) {
                break;
            }
            length += width;
            builder.append(str.charAt(i));
        }
        return builder.append("...").toString();
    }

    public static String cut(String str, double maxLength) {
        return truncate(str, maxLength);
    }

    public static String cutText(String str, double maxLength) {
        return truncate(str, maxLength);
    }

    public static String cutByDisplayLength(String str, double maxLength) {
        return truncate(str, maxLength);
    }

    public static String subStringByLength(String str, int maxLength) {
        return truncate(str, maxLength);
    }

    /**
     * Unlike String.split, the separator is plain text, not a regex, and empty parts are kept:
     * split("a||b|", "|") gives "a", "", "b" and "".
     */
    public static String[] split(String str, String separator) {
        if (str == null) {
            return new String[0];
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        int index;
        while ((index = str.indexOf(separator, start)) >= 0) {
            parts.add(str.substring(start, index));
            start = index + separator.length();
        }
        parts.add(str.substring(start));
        return parts.toArray(new String[0]);
    }

    public static String join(Object[] items, String separator) {
        if (items == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items[i]);
        }
        return builder.toString();
    }

    /**
     * Flattens a JSON object into key=value pairs joined by pairSeparator; the keys of nested
     * objects are prefixed with their parent's key and keySeparator.
     */
    public static String joinParams(JSONObject root, String pairSeparator, String keySeparator) {
        StringBuilder builder = new StringBuilder();
        appendParams(builder, "", root, pairSeparator, keySeparator);
        return builder.toString();
    }

    /**
     * Recursion carries the joined key path down, so {"a":{"b":1},"c":2} with "&" and "." gives
     * "a.b=1&c=2" when keys() yields them in that order. Arrays are written as their JSON text.
     */
    private static void appendParams(StringBuilder builder, String prefix, JSONObject object, String pairSeparator, String keySeparator) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            String name = prefix.isEmpty() ? key : prefix + keySeparator + key;
            if (value instanceof JSONObject) {
                appendParams(builder, name, (JSONObject) value, pairSeparator, keySeparator);
                continue;
            }
            if (builder.length() > 0) {
                builder.append(pairSeparator);
            }
            builder.append(name).append('=').append(value instanceof JSONArray ? value.toString() : String.valueOf(value));
        }
    }

    /** The MD5 of the text as 32 lower-case hex digits. */
    public static String md5(String str) {
        if (str == null) {
            return "";
        }
        try {
            // Hashes the UTF-8 bytes, so the same text gives the same digest whatever the device
            // charset; each of the 16 digest bytes is written as two hex digits.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String hash(String str) {
        return md5(str);
    }

    /** A name that is safe as a file name: the MD5 of the given text. */
    public static String toFileName(String str) {
        return md5(str);
    }

    /** Whether a native library is named to be loaded from the downloaded resources. */
    public static boolean isDynamicSo(String libName) {
        // Any non-empty name counts; the name itself is not checked.
        return isNotEmpty(libName);
    }
}
