// Stand-in for the utility library's URL helper.
package com.talvetra.mmutil;

public class UrlUtils {
    /** A cache key for the URL: its hash, with any fragment dropped. */
    public static String toCacheKey(String url) {
        if (url == null) {
            return null;
        }
        int hash = url.indexOf('#');
        return StringUtils.hash(hash >= 0 ? url.substring(0, hash) : url);
    }
}
