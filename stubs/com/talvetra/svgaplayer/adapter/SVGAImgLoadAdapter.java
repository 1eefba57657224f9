/* Stand-in for the SVGA player's image loader hook (com.talvetra.svgaplayer, not served): the app loads the images an animation names. */
package com.talvetra.svgaplayer.adapter;

import android.content.Context;

import com.talvetra.svgaplayer.adaptercallback.SVGAImgLoadCallBack;

public interface SVGAImgLoadAdapter {
    void loadSVGAImg(String url, SVGAImgLoadCallBack callback);

    void loadSVGAImg(Context context, String url, SVGAImgLoadCallBack callback);
}
