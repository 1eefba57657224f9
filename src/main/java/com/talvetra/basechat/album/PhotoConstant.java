/*
 * Holds shared constants for the album screens: mode values, count limits, the name and label of
 * the combined all-photos directory, and string keys for passing selected photos and results.
 */
package com.talvetra.basechat.album;

/**
 * 相册用到的常量
 */

public class PhotoConstant {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;
    /**
     * The mode values 1, 2 and 4 are each a distinct single bit.
     */
    public static final int MODE_JUMBO = 4;
    public static final int MAX_PHOTOS = 200;
    public static final String ALL_DIRECTORY_NAME = "ALL";
    public static final String ALL_PHOTOS_LABEL = "所有照片";
    public static final int MAX_PHOTO_SIZE=9;

    public static final String SELECTED_PHOTOS = "selectedPhotos";
    public static final String IS_RAW = "isRaw";
    public static final String KEY_SELECTED_PHOTOS_NUM = "key_selected_photos_num";
    public static final String KEY_SELECTED_PHOTOS_IS_JUMBO = "key_selected_photos_is_jumbo";

    public static final String KEY_RESULT_IS_PUBLISH = "key_result_is_publish";


}
