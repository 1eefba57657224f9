package com.dorviria.piplineext.codec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorviria.momortc.MMRtcEngine;
import com.dorviria.pipline.MomoInterface.MomoCodec;
import com.dorviria.piplineext.TextureProvider;
import com.dorviria.piplineext.request.VideoChannelRequest;
import com.dorviria.rtcbase.EglBase;
import com.dorviria.rtcbase.SurfaceViewRenderer;
import com.talvetra.mediacore.listener.RtcEventListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Push filter on the own RTC engine: it keeps the engine, the shared EGL base and the listeners
 * that learn of remote users, and turns the engine's channel events into the channel tasks, run on
 * the main thread.
 */
public class MoMoRtcPushFilter {

    /** A remote user's stream asks for a texture (texture mode). */
    public interface RemoteTextureListener {
        void onRemoteTextureRequested(int userId, TextureProvider.TextureCallback callback, int width, int height);
    }

    /** A remote user's stream arrives as a request carrying its texture callback (texture mode). */
    public interface TextureRequestListener {
        void onRemoteTextureAdded(int userId, VideoChannelRequest request, int width, int height);
    }

    /** A remote user's renderer view is ready (view mode); null for an audio-only user. */
    public interface RendererListener {
        void onRemoteRendererAdded(int userId, SurfaceViewRenderer renderer, int width, int height);
    }

    public interface EventHandler {
        void sendEvent(int what, int arg1, int arg2, Object source);
    }

    public interface ErrorListener {
        void onError(int errorCode);
    }

    public static class RtcConfig {
        public long userId;
        public boolean audioEnabled;
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    MMRtcEngine rtcEngine;
    EglBase eglBase;
    final RtcConfig rtcConfig;
    volatile MomoCodec.MomoCodecState codecState = MomoCodec.MomoCodecState.WAIT;
    volatile boolean isReleased;
    volatile boolean isStopped;
    boolean externalRender;
    final Map<Integer, Integer> addedUserIds = new ConcurrentHashMap<>();

    RemoteTextureListener textureListener;
    TextureRequestListener textureRequestListener;
    RendererListener rendererListener;
    EventHandler eventHandler;
    ErrorListener errorListener;
    RtcEventListener rtcEventListener;

    public MoMoRtcPushFilter(Context context, MMRtcEngine rtcEngine, RtcConfig rtcConfig) {
        this.context = context;
        this.rtcEngine = rtcEngine;
        this.rtcConfig = rtcConfig;
    }

    public Context getContext() {
        return context;
    }

    public void setExternalRender(boolean externalRender) {
        this.externalRender = externalRender;
    }

    public void setRemoteTextureListener(RemoteTextureListener listener) {
        this.textureListener = listener;
    }

    public void setTextureRequestListener(TextureRequestListener listener) {
        this.textureRequestListener = listener;
    }

    public void setRendererListener(RendererListener listener) {
        this.rendererListener = listener;
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setRtcEventListener(RtcEventListener listener) {
        this.rtcEventListener = listener;
    }

    public void start() {
        isStopped = false;
        codecState = MomoCodec.MomoCodecState.START;
    }

    public void stop() {
        isStopped = true;
        codecState = MomoCodec.MomoCodecState.STOP;
    }

    public void release() {
        stop();
        isReleased = true;
        addedUserIds.clear();
    }

    public MomoCodec.MomoCodecState getCodecState() {
        return codecState;
    }

    /** The engine's events, as the RTC engine reports them. */
    public final RtcEventAdapter engineEvents = new RtcEventAdapter() {
        @Override
        public void onVideoChannelAdded(int userId, int width, int height, int rotation) {
            // A user with no video size joined with audio alone.
            if (width <= 0 || height <= 0) {
                handler.post(new AudioChannelAddedTask(MoMoRtcPushFilter.this, userId));
            } else {
                handler.post(new VideoChannelAddedTask(MoMoRtcPushFilter.this, userId, width, height));
            }
        }

        @Override
        public void onError(int error) {
            handler.post(new ChannelErrorTask(MoMoRtcPushFilter.this, rtcEventListener, error));
        }
    };
}
