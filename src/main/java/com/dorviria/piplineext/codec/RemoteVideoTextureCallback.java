/*
 * Once the texture provider creates a SurfaceTexture, this callback sets its default buffer size
 * to the stored width and height and hands it to the renderer. It then registers the renderer for
 * the remote user with the filter's RTC engine. VideoChannelAddedTask uses it when a texture
 * listener is registered.
 */
package com.dorviria.piplineext.codec;

import android.graphics.SurfaceTexture;

import com.dorviria.piplineext.TextureProvider;
import com.dorviria.rtcbase.SurfaceViewRenderer;
import com.dorviria.rtcbase.VideoCanvas;

public class RemoteVideoTextureCallback implements TextureProvider.TextureCallback {
    final MoMoRtcPushFilter filter;
    final SurfaceViewRenderer renderer;
    final int userId;
    final int width;
    final int height;

    RemoteVideoTextureCallback(MoMoRtcPushFilter filter, SurfaceViewRenderer renderer, int userId, int width, int height) {
        this.filter = filter;
        this.renderer = renderer;
        this.userId = userId;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onSurfaceTextureCreated(SurfaceTexture surfaceTexture) {
        // The texture is sized before the renderer sees it, so its first frames already use this
        // user's width and height.
        surfaceTexture.setDefaultBufferSize(width, height);
        renderer.surfaceTextureCreated(surfaceTexture);
        filter.rtcEngine.setupRemoteVideo(new VideoCanvas(renderer, 1, userId));
    }
}
