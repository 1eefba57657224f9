package com.talvetra.baseroom.gift.widget;

import com.google.gson.reflect.TypeToken;
import com.talvetra.baseroom.gift.bean.VideoEffectNameAnim;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List element type for Gson deserialization.
 */
public class VideoEffectView$8 extends TypeToken<List<VideoEffectNameAnim>> {
    final VideoEffectView videoEffectView;

    VideoEffectView$8(VideoEffectView view) {
        super();
        videoEffectView = view;
    }
}
