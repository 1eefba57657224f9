// Stand-in for the large-image viewer library's loader callbacks (com.talvetra.basechat.preview.largeimageview):
// only the listener that the image preview pages implement.
package com.talvetra.basechat.preview.largeimageview;

public class LargeImageLoader {

    public interface OnImageLoadListener {
        void onImageSizeLoaded(int width, int height);

        void onLoadFinished();

        void onLoadFailed(Exception e);
    }
}
