/*
 * Scales a photo's size to fit a target size while keeping its aspect ratio, swapping the sides
 * for 90 and 270 degree orientations. It also provides a default target size based on API level.
 */
package com.pelrotia.matchmaker.util;

import android.os.Build;

import com.pelrotia.matchmaker.bean.Photo;

/**
 * Video Utils
 */
public class VideoUtils {

    public static final int[] computeScaledSize(Photo poto, int orientation, int[] preSize) {
        int[] dstSize = new int[2];
        int[] srcSize = new int[2];

        srcSize[0] = poto.width;
        srcSize[1] = poto.height;

        // preSize[0] limits the short side and preSize[1] the long side. For {720, 1280}, dstRatio
        // is 0.5625.
        float dstRatio = (float) preSize[0] / preSize[1];
        int longSide;
        int shortSide;
        // When width equals height, the photo counts as portrait, with the long side at index 1.
        if (srcSize[0] > srcSize[1]) {
            longSide = 0;
            shortSide = 1;
        } else {
            longSide = 1;
            shortSide = 0;
        }
        float srcRatio = (float) srcSize[shortSide] / srcSize[longSide];
        // A photo squarer than the target is bounded by its short side. For 1000x800, srcRatio is
        // 0.8, giving 720 and (int)(720/0.8)=900, so the result is {900, 720}. A 1920x1080 photo
        // takes the else branch and gives {1280, 720}.
        if (srcRatio > dstRatio) {
            dstSize[shortSide] = preSize[0];
            dstSize[longSide] = (int) ((float) dstSize[shortSide] / srcRatio);
        } else {
            dstSize[longSide] = preSize[1];
            dstSize[shortSide] = (int) ((float) dstSize[longSide] * srcRatio);
        }

        // Only 90 and 270 swap the two values. 180 and any other value leave them unchanged.
        if (orientation == 90) {
            int temp = dstSize[0];
            dstSize[0] = dstSize[1];
            dstSize[1] = temp;
        } else if (orientation == 180) {

        } else if (orientation == 270) {
            int temp = dstSize[0];
            dstSize[0] = dstSize[1];
            dstSize[1] = temp;
        }
        return dstSize;
    }

    public static final int[] defaultSize() {
        // 720x1280 from Lollipop up, otherwise 480x640.
        int[] size = new int[]{720, 1280};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        } else {
            size[0] = 480;
            size[1] = 640;
        }
        return size;
    }
}
