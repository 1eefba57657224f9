// Stand-in for the zip helper of the so-download SDK (com.talvetra.sodownload.utils.ZipUtils):
// unpacks an archive into a folder through blankj's ZipUtils.
package com.talvetra.sodownload.utils;

import java.io.IOException;
import java.util.List;

public final class ZipUtils {
    private ZipUtils() {
    }

    /** True when the archive was unpacked. */
    public static boolean unzip(String zipFilePath, String destDir) {
        try {
            List<java.io.File> files = com.blankj.utilcode.util.ZipUtils.unzipFile(zipFilePath, destDir);
            return files != null;
        } catch (IOException e) {
            return false;
        }
    }
}
