/*
 * Carries one media-store picture between activities as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same field order and types, with isLong sent as an int. Equality and
 * the hash depend on path alone, so two objects for the same file count as one in lists such as
 * the album's selected. getUploadPath prefers tempPath when it is set.
 */
package com.talvetra.basechat.album;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One picture of the device's media store, as the album lists it and hands it back to the page
 * that asked ("selectedPhotos"). type 1 is an image, 2 anything else.
 */
public class Photo implements Parcelable {
    public long id;
    public String path;
    public String tempPath;
    public String thumbPath;
    public String mimeType;
    public int type;
    public int width;
    public int height;
    public boolean isLong;
    public long size;
    public long dateAdded;
    public String bucketId;
    public String bucketName;

    public Photo() {
    }

    /**
     * Reads in exactly writeToParcel's order; a new field must go in at the same place in both
     * methods.
     */
    protected Photo(Parcel in) {
        id = in.readLong();
        path = in.readString();
        tempPath = in.readString();
        thumbPath = in.readString();
        mimeType = in.readString();
        type = in.readInt();
        width = in.readInt();
        height = in.readInt();
        // Any nonzero int reads as true, matching the 1 or 0 written out.
        isLong = in.readInt() != 0;
        size = in.readLong();
        dateAdded = in.readLong();
        bucketId = in.readString();
        bucketName = in.readString();
    }

    public static boolean isImage(String mimeType) {
        // A null mime type is not an image.
        return mimeType != null && mimeType.startsWith("image/");
    }

    /** The file to upload: the edited copy when there is one, else the original. */
    public String getUploadPath() {
        // A null or empty tempPath falls back to path.
        return TextUtils.isEmpty(tempPath) ? path : tempPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(tempPath);
        dest.writeString(thumbPath);
        dest.writeString(mimeType);
        dest.writeInt(type);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(isLong ? 1 : 0);
        dest.writeLong(size);
        dest.writeLong(dateAdded);
        dest.writeString(bucketId);
        dest.writeString(bucketName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Photos with different ids but one path are equal, and two photos with null paths are
        // equal too.
        return o instanceof Photo && TextUtils.equals(path, ((Photo) o).path);
    }

    @Override
    public int hashCode() {
        // Hashes only path, so it agrees with equals; a null path hashes to 0.
        return path == null ? 0 : path.hashCode();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
