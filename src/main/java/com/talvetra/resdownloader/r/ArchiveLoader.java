package com.talvetra.resdownloader.r;

import java.io.File;

/**
 * An archive resource is used straight from its unpacked directory: it is loaded once the
 * directory holds files.
 */
public class ArchiveLoader implements ResourceLoader {
    @Override
    public boolean load(File resourceDir) {
        String[] names = resourceDir.list();
        return names != null && names.length > 0;
    }
}
