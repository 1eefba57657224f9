// Stand-in for the utility library's string helpers.
package com.talvetra.mmutil;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }

    public static String join(Object[] items, String separator) {
        if (items == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(items[i]);
        }
        return sb.toString();
    }

    public static String[] split(String s, String separator) {
        if (s == null) {
            return null;
        }
        if (s.isEmpty()) {
            return new String[0];
        }
        List<String> parts = Arrays.asList(s.split(java.util.regex.Pattern.quote(separator), -1));
        return parts.toArray(new String[0]);
    }

    /** The MD5 of the string's UTF-8 bytes, in lower-case hex; null stays null. */
    public static String hash(String s) {
        if (s == null) {
            return null;
        }
        return HashUtil.hash(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A file name made from a URL or any string: its hash. */
    public static String toFileName(String s) {
        return s == null ? null : hash(s);
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
