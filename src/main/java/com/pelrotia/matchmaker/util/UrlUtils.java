/*
 * Wraps the JDK form-encoding calls so callers never handle a checked exception: when encoding or
 * decoding fails, the input comes back unchanged.
 */
package com.pelrotia.matchmaker.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/** URL-encodes and decodes a value in UTF-8; null stays null. */
public class UrlUtils {
    public static String encode(String value) {
        try {
            // Form encoding turns a space into '+', not %20.
            return value == null ? null : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static String decode(String value) {
        try {
            // A malformed escape, such as a lone '%', makes URLDecoder throw
            // IllegalArgumentException, so the raw text is returned instead.
            return value == null ? null : URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
