package com.pelrotia.matchmaker;

import com.pelrotia.matchmaker.framework.file.FileUtil;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.talvetra.mmutil.app.AppContext;

import java.io.File;

/**
 * The app's working folders: camera shots, thumbnails, pictures, emotions, decorations and
 * geolocation data, under the app's external files folder (its data folder when there is none);
 * MomoDir entries resolve under the storage root through FileUtil.
 */
public class AppStorage {
    private static File dir(String name) {
        File base = AppContext.getContext().getExternalFilesDir(null);
        if (base == null) {
            base = FileUtil.getDataDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDir(MomoDir momoDir) throws Exception {
        return FileUtil.getDir2(momoDir);
    }

    public static File getCameraDir() {
        return dir("camera");
    }

    public static File getThumbnailDir() {
        return dir("thumbnail");
    }

    public static File getPictureDir() {
        return dir("picture");
    }

    public static File getEmotionDir() {
        return dir("emotion");
    }

    public static File getDecorationDir() {
        return dir("decoration");
    }

    public static File getGeolocationDir() {
        return dir("geolocation");
    }
}
