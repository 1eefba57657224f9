/*
 * Decodes an image file into a Bitmap. It returns null when decoding fails or throws, including on
 * errors such as OutOfMemoryError.
 */
package com.talvetra.baseroom.gift.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtil {

    public static Bitmap decodeBitmap(String path) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (Throwable e) {
            return null;
        }
        return bitmap;
    }

}
