package com.talvetra.sodownload.h;

import com.talvetra.sodownload.SoDownLoad;

import java.io.File;

/**
 * Tells whether a dynamic resource is in place on the device.
 */
public class ResourceChecker {

    /** Ready when the resource's folder under the libraries directory holds its files. */
    public static boolean isReady(DynamicResourceItem item) {
        if (item == null || item.getLocalPath() == null) {
            return false;
        }
        String[] names = new File(SoDownLoad.getInstanceValue().getDir(), item.getLocalPath()).list();
        return names != null && names.length > 0;
    }

    /** An entry of the old resource list, which is known by its legacy name. */
    public static boolean isLegacy(ResourceEntry entry) {
        return entry instanceof LegacyResource;
    }
}
