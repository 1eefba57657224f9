// Stand-in for the utility library's URL-to-file-name helper.
package com.talvetra.mmutil;

public class UrlNameUtil {
    public static String toFileName(String url) {
        return StringUtils.toFileName(url);
    }
}
