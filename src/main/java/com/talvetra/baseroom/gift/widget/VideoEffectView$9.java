package com.talvetra.baseroom.gift.widget;

import com.talvetra.svgaplayer.SVGAAnimListenerAdapter;

public class VideoEffectView$9 extends SVGAAnimListenerAdapter {
    final VideoEffectView videoEffectView;

    VideoEffectView$9(VideoEffectView view) {
        super();
        videoEffectView = view;
    }

    /**
     * When SVGA playback finishes, control returns to the owning view through access$1100.
     */
    @Override
    public void onFinished() {
        super.onFinished();
        VideoEffectView.access$1100(videoEffectView);
    }
}
