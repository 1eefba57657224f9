/* Stand-in for the SVGA player's image load answer (com.talvetra.svgaplayer, not served). */
package com.talvetra.svgaplayer.adaptercallback;

import android.graphics.Bitmap;

public interface SVGAImgLoadCallBack {
    void onImgLoadSuccess(Bitmap bitmap);

    void onImgLoadFail();
}
