// Stand-in for the zip helper of the so-download SDK (com.talvetra.sodownload.util.ZipUtils): packs
// files into one zip archive through blankj's ZipUtils.
package com.talvetra.sodownload.util;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class ZipUtils {
    private ZipUtils() {
    }

    public static boolean zipFiles(List<File> files, String zipFilePath) throws IOException {
        return com.blankj.utilcode.util.ZipUtils.zipFiles(files, new File(zipFilePath));
    }
}
