// Stand-in for the resource downloader's dex installer (com.talvetra.resdownloader.t): the real one
// patches the app's class loader with downloaded dex files. Here it opens a DexClassLoader over the
// files of the directory, with the app's loader as parent.
package com.talvetra.resdownloader.t;

import java.io.File;
import java.io.FileNotFoundException;

import dalvik.system.DexClassLoader;

public class ResourceInstaller {
    private static ClassLoader installed;

    public static void install(ClassLoader parent, File dexDir) throws Exception {
        File[] files = dexDir.listFiles();
        if (files == null || files.length == 0) {
            throw new FileNotFoundException(dexDir.getPath());
        }
        StringBuilder path = new StringBuilder();
        for (File f : files) {
            if (path.length() > 0) path.append(File.pathSeparator);
            path.append(f.getAbsolutePath());
        }
        installed = new DexClassLoader(path.toString(), dexDir.getAbsolutePath(), null, parent);
    }
}
