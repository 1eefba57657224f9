package com.pelrotia.matchmaker.util;

import java.io.File;
import java.io.IOException;

/** Files named by a path: an existing one, or a new empty one with its folders. */
public class FileUtils {
    public static File getFile(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new IOException("no file " + path);
        }
        return file;
    }

    public static File createFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + path);
        }
        return file;
    }
}
