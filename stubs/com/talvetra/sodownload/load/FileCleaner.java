// Stand-in for the so-download SDK's FileCleaner (com.talvetra.sodownload.load): after a folder
// is unpacked it removes what is left over there: empty files and unfinished temporary files.
package com.talvetra.sodownload.load;

import java.io.File;

public class FileCleaner {

    public void clean(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clean(file);
            } else if (file.length() == 0 || file.getName().endsWith(".tmp")) {
                file.delete();
            }
        }
    }
}
