/*
 * Holds two photo lists in public static fields that any class can read or replace; clearSources
 * drops both references.
 */
package com.talvetra.basechat.preview;

import com.talvetra.basechat.album.Photo;

import java.util.ArrayList;
import java.util.List;

public class MediaSourceHelper {

    public static List<Photo> photoList;
    public static ArrayList<Photo> selectedPhotos;

    public static void clearSources() {
        if (photoList != null) {
            photoList = null;
        }
        if (selectedPhotos != null) {
            selectedPhotos = null;
        }
    }
}
