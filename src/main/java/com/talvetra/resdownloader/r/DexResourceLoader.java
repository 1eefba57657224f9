/*
 * Installs a directory of dex files into the app's class loader and logs Event_Resource_Load with
 * 1 on success or 0 on failure.
 */
package com.talvetra.resdownloader.r;

import com.talvetra.resdownloader.log.EventLogger;
import com.talvetra.resdownloader.log.MLog;
import com.talvetra.resdownloader.s.ResourceEnv;
import com.talvetra.resdownloader.t.ResourceInstaller;

import java.io.File;
import java.io.IOError;

/**
 * 将dex加载到classloader
 *
 */
public class DexResourceLoader implements ResourceLoader {

    @Override
    public boolean load(File dexResourceDir) {
        // 无法列出文件，视为本地没有资源
        File[] dexResources = dexResourceDir.listFiles();
        // java.io.File.listFiles returns null when the path is missing or is not a directory; an
        // empty directory gives an empty array and still goes on to install.
        if (dexResources == null) {
            return false;
        }

        try {
            ResourceInstaller.install(ResourceEnv.appContext.getClassLoader(), dexResourceDir.getAbsoluteFile());
            EventLogger.logEvent("Event_Resource_Load", 1, null);

            return true;
        } catch (Throwable ex) {
            MLog.printErrStackTrace("SDKResource", ex);
            EventLogger.logEvent("Event_Resource_Load", 0, null);
            // Install failures reach the caller as an unchecked IOError, so false comes back only
            // for a directory that cannot be listed.
            throw new IOError(ex);
        }
    }
}
