package com.talvetra.basechat.preview;

import android.view.View;

/**
 * What an image preview tells its page about taps: on the photo itself, or anywhere on the view.
 */
public final class TapListeners {

    private TapListeners() {
    }

    public interface OnPhotoTapListener {
        /** x and y are the tap's place on the photo, as fractions of its width and height. */
        void onPhotoTap(View view, float x, float y);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
