// Stand-in for the camera SDK's preset filter loader (com.dorviria.mcamera.filtermanager): points a
// preset filter at the look-up image and manifest in its folder.
package com.dorviria.mcamera.filtermanager;

import android.content.Context;

import java.io.File;

public class MMPresetFilterStore {
    /** False when the folder has no look-up image. */
    public static boolean generateFilter(Context context, File folder, MMPresetFilter filter) {
        File lookup = new File(folder, "lookup.png");
        filter.lookupUrl = lookup.getPath();
        filter.manifestUrl = new File(folder, "manifest.json").getPath();
        filter.isFilterFileExist = lookup.exists();
        return filter.isFilterFileExist;
    }
}
