/*
 * Groups the photos of one album directory with its name, key, cover path and modification time.
 * Two directories are equal when both key and name match, and hashCode combines the same two
 * fields, so key and name should be set before an instance goes into a hash-based collection. The
 * photo list starts empty and is returned by reference, so callers add photos to it directly, and
 * updateCover then takes the cover from the first photo.
 */
package com.talvetra.basechat.album;

import android.text.TextUtils;


import java.util.ArrayList;

public class PhotoDirectory {


    private String name;
    //封面
    private String coverPath;
    //目录标识，与名称一起用于判等
    private String key;
    //时间
    private long modifiedTime;
    //同一个相册内的照片
    private ArrayList<Photo> photos = new ArrayList<>();

    public void updateCover() {
        if (photos != null && photos.size() > 0) {
            Photo first = photos.get(0);
            // Prefers the thumbnail path and falls back to the full path when the thumbnail is
            // null or empty. An empty list leaves the previous cover unchanged.
            coverPath = TextUtils.isEmpty(first.thumbPath) ? first.path : first.thumbPath;
        }
    }

    public String getCoverPath() {
        return coverPath;
    }


    public long getModifiedTime() {
        return modifiedTime;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoDirectory)) return false;

        PhotoDirectory directory = (PhotoDirectory) o;

        // TextUtils.equals treats two nulls as equal, so a directory with no key still matches
        // another with no key.
        if (!TextUtils.equals(key, directory.key)) return false;
        return TextUtils.equals(name, directory.name);
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>(photos.size());
        for (Photo photo : photos) {
            paths.add(photo.path);
        }
        return paths;
    }

    public ArrayList<Photo> getPhotos() {
        return photos;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }
}
