package com.talvetra.velib.effect;

import android.content.res.AssetFileDescriptor;

import com.talvetra.velib.filter.StickerGiftItem;
import com.talvetra.velib.filter.VideoSticker;

/**
 * A player of effect videos (gift animations): a data source, its effect settings and stickers,
 * playback onto a surface, and the listeners that learn how it goes.
 */
public interface IEffectPlayer {

    void addStickerElement(VideoSticker sticker);

    void addStickerItem(StickerGiftItem item);

    void prepare();

    void prepareAsync();

    void setDataSource(String path, int effectType);

    void setDataSource(AssetFileDescriptor assetFileDescriptor, int effectType);

    void setEffectConfig(EffectConfig effectConfig);

    void setOnErrorListener(OnErrorListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnVideoCompleteListener(OnCompletionListener listener);

    void setRenderPositionChangedListener(RenderPositionChangedListener listener);

    void setRenderSize(int width, int height);

    void setVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setVolume(float volume);

    /** Starts playing onto surface: a Surface or a SurfaceTexture. */
    void startPlay(Object surface);

    void stopPlay();

    interface OnErrorListener {
        void onError(IEffectPlayer player, int what, int extra);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface RenderPositionChangedListener {
        void onRenderPositionChanged(long positionMs);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }
}
