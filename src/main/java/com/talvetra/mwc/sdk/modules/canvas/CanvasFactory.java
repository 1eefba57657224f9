/*
 * Hands out 2D drawing contexts sized to the width and height it was built with (300 by 150 by
 * default), and returns null for any other context type.
 */
package com.talvetra.mwc.sdk.modules.canvas;

import android.text.TextUtils;

import com.talvetra.mwc.sdk.annotation.JSMethod;

public class CanvasFactory {

    public static String moduleName = "Canvas";


    private int width = 300;
    private int height = 150;

    public CanvasFactory(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public CanvasFactory() {
    }

    @JSMethod
    public Canvas2DContext getContext(String type) {
        return getContextWithOptions(type, null);
    }

    @JSMethod
    public Canvas2DContext getContextWithOptions(String type, Object options) {
        // The check ignores case, so 2D and 2d both pass, while null, empty or webgl yield null;
        // the options argument is not read.
        if (TextUtils.isEmpty(type) || !type.toLowerCase().equals("2d")) {
            //不支持 webgl
            return null;
        }
        return new Canvas2DContext(width, height);
    }

}
