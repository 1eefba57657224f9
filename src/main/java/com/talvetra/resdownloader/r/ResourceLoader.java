package com.talvetra.resdownloader.r;

import java.io.File;

/**
 * Makes a downloaded resource, unpacked into a directory, usable by the app.
 */
public interface ResourceLoader {
    boolean load(File resourceDir);
}
