package com.talvetra.baseroom.gift.widget;

import com.google.gson.reflect.TypeToken;
import com.talvetra.baseroom.gift.bean.VideoEffectAvatarAnim;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List element type for Gson deserialization.
 */
public class VideoEffectView$7 extends TypeToken<List<VideoEffectAvatarAnim>> {
    final VideoEffectView videoEffectView;

    VideoEffectView$7(VideoEffectView view) {
        super();
        videoEffectView = view;
    }
}
