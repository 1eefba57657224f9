// Stand-in for the utility library's file-name helper.
package com.talvetra.mmutil;

public class FileNameUtils {
    public static String toFileName(String url) {
        return StringUtils.toFileName(url);
    }
}
