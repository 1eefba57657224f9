package com.pelrotia.matchmaker.util;

/**
 * Names the local cache file of a voice message's audio, from its audio url (a guid or a url):
 * the last path segment without query, with characters a file name cannot hold replaced.
 */
public class AudioUrlUtils {

    public static String getFileName(String url) {
        if (!isNotEmpty(url)) {
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public static String getCacheName(String url) {
        return getFileName(url);
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
