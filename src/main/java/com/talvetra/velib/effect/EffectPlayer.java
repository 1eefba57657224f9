/*
 * Wraps one player engine from PlayerManager and forwards its prepared, completion, error and
 * video-size events to the listeners set on this object. Playback may be requested before or after
 * preparation: startPlay records the request, and whichever comes last, the prepared event or
 * startPlay, starts the engine. Failures from engine calls are reported through notifyError
 * instead of being thrown. stopPlay releases the engine and any Surface this object built from a
 * SurfaceTexture, and clears both flags.
 */
package com.talvetra.velib.effect;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.talvetra.velib.filter.StickerGiftItem;
import com.talvetra.velib.filter.VideoSticker;
import com.talvetra.velib.media.PlayerEngine;
import com.talvetra.velib.player.PlayerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays an effect video through the player engine that PlayerManager hands out. Stickers, the
 * effect config and the render size are kept for the renderer that draws them.
 */
public class EffectPlayer implements IEffectPlayer {
    private final Context context;
    private final PlayerEngine engine;
    private final List<VideoSticker> stickers = new ArrayList<>();
    private final List<StickerGiftItem> stickerItems = new ArrayList<>();
    private EffectConfig effectConfig;
    private int effectType;
    private int renderWidth;
    private int renderHeight;
    /**
     * Set when the engine reports it is prepared; cleared only by stopPlay.
     */
    private boolean prepared;
    /**
     * Set by startPlay so that a prepared event arriving later starts playback; cleared by
     * stopPlay.
     */
    private boolean startRequested;
    /**
     * A Surface this object made from a SurfaceTexture and must release itself; stays null when
     * the caller passes a Surface.
     */
    private Surface textureSurface;

    private OnErrorListener errorListener;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private RenderPositionChangedListener renderPositionListener;
    private OnVideoSizeChangedListener videoSizeListener;

    public EffectPlayer(Context context) {
        this.context = context;
        engine = PlayerManager.getPlayer();
        engine.init(context);
        // The engine callbacks read the listener fields when each event fires, so listeners set
        // after construction still receive events.
        engine.setOnPreparedListener(e -> {
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (startRequested) {
                e.start();
            }
        });
        engine.setOnCompletionListener(e -> {
            // On completion the render position listener gets the engine's current position before
            // the completion listener is told.
            if (renderPositionListener != null) {
                renderPositionListener.onRenderPositionChanged(e.getCurrentPosition());
            }
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
        engine.setOnErrorListener((e, errType, message) -> {
            // Engine errors reach the listener as what = the engine's error type and extra = 0.
            notifyError(errType, 0);
            return true;
        });
        engine.setOnVideoSizeChangedListener((e, width, height) -> {
            if (videoSizeListener != null) {
                videoSizeListener.onVideoSizeChanged(width, height);
            }
        });
    }

    private void notifyError(int what, int extra) {
        // With no error listener set, errors are dropped silently.
        if (errorListener != null) {
            errorListener.onError(this, what, extra);
        }
    }

    @Override
    public void addStickerElement(VideoSticker sticker) {
        stickers.add(sticker);
    }

    @Override
    public void addStickerItem(StickerGiftItem item) {
        stickerItems.add(item);
    }

    @Override
    public void prepare() {
        // Same as prepareAsync; this class never prepares synchronously.
        prepareAsync();
    }

    @Override
    public void prepareAsync() {
        try {
            engine.prepareAsync();
        } catch (IllegalStateException e) {
            // An engine in the wrong state is reported as what = -1, extra = 0.
            notifyError(-1, 0);
        }
    }

    @Override
    public void setDataSource(String path, int effectType) {
        this.effectType = effectType;
        try {
            engine.setDataSource(path);
        } catch (Exception e) {
            // A failed source is reported as what = -1 with the effect type as extra, e.g. a bad
            // path with type 3 gives onError(this, -1, 3).
            notifyError(-1, effectType);
        }
    }

    @Override
    public void setDataSource(AssetFileDescriptor assetFileDescriptor, int effectType) {
        this.effectType = effectType;
        try {
            // Only the region of the asset's file from its start offset for its length is played,
            // not the whole file.
            engine.setDataSourceFd(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
        } catch (Exception e) {
            notifyError(-1, effectType);
        }
    }

    @Override
    public void setEffectConfig(EffectConfig effectConfig) {
        this.effectConfig = effectConfig;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setOnVideoCompleteListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public void setRenderPositionChangedListener(RenderPositionChangedListener listener) {
        this.renderPositionListener = listener;
    }

    @Override
    public void setRenderSize(int width, int height) {
        this.renderWidth = width;
        this.renderHeight = height;
    }

    @Override
    public void setVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.videoSizeListener = listener;
    }

    @Override
    public void setVolume(float volume) {
        // The same volume goes to both the left and the right channel.
        engine.setVolume(volume, volume);
    }

    @Override
    public void startPlay(Object surface) {
        if (surface instanceof Surface) {
            engine.setSurface((Surface) surface);
        } else if (surface instanceof SurfaceTexture) {
            // The engine is switched to the new Surface before the old one is released, so it is
            // not left drawing to a freed surface.
            Surface previous = textureSurface;
            textureSurface = new Surface((SurfaceTexture) surface);
            engine.setSurface(textureSurface);
            if (previous != null) {
                previous.release();
            }
        }
        startRequested = true;
        // If preparation has not finished, the prepared callback starts playback instead.
        if (prepared) {
            engine.start();
        }
    }

    @Override
    public void stopPlay() {
        // With both flags cleared, a later startPlay waits for a fresh prepared event before the
        // engine starts.
        startRequested = false;
        prepared = false;
        engine.release();
        if (textureSurface != null) {
            textureSurface.release();
            textureSurface = null;
        }
    }
}
