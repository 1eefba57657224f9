/*
 * Sets up display for a newly added remote video user. It creates the shared EGL context on the
 * filter if needed, then builds and initialises a renderer view and binds it to the user through
 * the RTC engine. It hands the view to at most one consumer: the texture listener, the texture
 * request listener or the renderer listener. Any renderer that is not handed over is released.
 */
package com.dorviria.piplineext.codec;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.dorviria.momortc.MMRtcEngine;
import com.dorviria.pipline.log.PipelineLogger;
import com.dorviria.piplineext.request.VideoChannelRequest;
import com.dorviria.rtcbase.EglBase;
import com.dorviria.rtcbase.SurfaceViewRenderer;
import com.dorviria.rtcbase.VideoCanvas;

public class VideoChannelAddedTask implements Runnable {
    final MoMoRtcPushFilter filter;
    final int userId;
    final int width;
    final int height;

    VideoChannelAddedTask(MoMoRtcPushFilter filter, int userId, int width, int height) {
        this.filter = filter;
        this.userId = userId;
        this.width = width;
        this.height = height;
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public void run() {
        // The EGL base is stored on the filter, so it is created once and then shared by every
        // later remote user's renderer.
        if (filter.eglBase == null) {
            filter.eglBase = EglBase.create();
        }
        SurfaceViewRenderer renderer = MMRtcEngine.CreateRendererView(filter.getContext());
        renderer.init(filter.eglBase.getEglBaseContext(), new RendererEventsListener());
        renderer.setZOrderOnTop(true);
        renderer.setZOrderMediaOverlay(true);

        // The view is bound to the user before routing, so the engine gets it even if it is
        // released later. The texture callbacks bind the user again once their SurfaceTexture
        // exists.
        if (filter.rtcEngine != null) {
            filter.rtcEngine.setupRemoteVideo(new VideoCanvas(renderer, 1, userId));
        }
        // The texture path is taken when external rendering is on or either texture listener is
        // registered. Otherwise the renderer view itself goes to the renderer listener.
        if (filter.externalRender || filter.textureListener != null || filter.textureRequestListener != null) {
            // each remote user gets its texture output set up only once
            if (!filter.addedUserIds.containsKey(userId)) {
                // The user is marked before any listener call, so a repeated event for the same
                // user releases its new renderer instead of requesting another texture.
                filter.addedUserIds.put(userId, userId);
                // When both texture listeners are registered, the texture listener wins and the
                // request listener is not called.
                if (filter.textureListener != null) {
                    filter.textureListener.onRemoteTextureRequested(userId, new RemoteVideoTextureCallback(filter, renderer, userId, width, height), width, height);
                } else {
                    VideoChannelRequest request = new VideoChannelRequest(userId, width, height, new AltRemoteVideoTextureCallback(filter, renderer, userId, width, height));
                    // The request is delivered only while the filter is neither released nor
                    // stopped. Otherwise, or when only the externalRender flag led here, the new
                    // renderer is released.
                    if (filter.textureRequestListener != null
                            && !filter.isReleased && !filter.isStopped) {
                        PipelineLogger.getInstance().log(MoMoRtcPushFilter.class.getSimpleName(), VideoChannelAddedTask.class.getSimpleName() + "----onVideoChannelAddedExt: userID=" + userId);
                        filter.textureRequestListener.onRemoteTextureAdded(userId, request, width, height);
                    } else {
                        renderer.release();
                    }
                }
            } else {
                renderer.release();
            }
        } else {
            // The same released and stopped checks apply here, and the renderer is released if it
            // cannot be handed over.
            if (filter.rendererListener != null && !filter.isReleased && !filter.isStopped) {
                PipelineLogger.getInstance().log(MoMoRtcPushFilter.class.getSimpleName(), VideoChannelAddedTask.class.getSimpleName() + "----onVideoChannelAdded: userID=" + userId);
                filter.rendererListener.onRemoteRendererAdded(userId, renderer, width, height);
            } else {
                renderer.release();
            }
        }

    }
}
