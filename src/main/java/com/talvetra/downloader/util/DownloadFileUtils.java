package com.talvetra.downloader.util;

import java.io.File;
import java.io.IOException;

/**
 * Files of the downloader.
 */
public class DownloadFileUtils {

    /** Makes the parent folders of a download's file and removes what an earlier try left. */
    public static void prepareFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }
}
