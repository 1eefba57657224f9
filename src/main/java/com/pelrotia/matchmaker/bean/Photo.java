package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * An image or video of the device's media store as the pickers and the compressor see it; type 1
 * is an image, 2 a video.
 */
public class Photo implements Serializable {
    public long id;
    public String path;
    public String tempPath;
    public String thumbPath;
    public String mimeType;
    public String bucketId;
    public String bucketName;
    public long dateAdded;
    public long size;
    public long duration;
    public int width;
    public int height;
    public int type;
    public boolean isLong;

    public Photo() {
    }

    public Photo(long id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getTempPath() {
        return tempPath;
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }
}
