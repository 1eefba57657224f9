/*
 * When the texture provider supplies a SurfaceTexture, this callback sizes its buffer to the width
 * and height stored at construction and attaches it to the renderer. It then binds that renderer
 * to the remote user through the filter's RTC engine. VideoChannelAddedTask creates it on the
 * texture-request-listener path.
 */
package com.dorviria.piplineext.codec;

import android.graphics.SurfaceTexture;

import com.dorviria.piplineext.TextureProvider;
import com.dorviria.rtcbase.SurfaceViewRenderer;
import com.dorviria.rtcbase.VideoCanvas;

public class AltRemoteVideoTextureCallback implements TextureProvider.TextureCallback {
    final MoMoRtcPushFilter filter;
    final SurfaceViewRenderer renderer;
    final int userId;
    final int width;
    final int height;

    AltRemoteVideoTextureCallback(MoMoRtcPushFilter filter, SurfaceViewRenderer renderer, int userId, int width, int height) {
        this.filter = filter;
        this.renderer = renderer;
        this.userId = userId;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onSurfaceTextureCreated(SurfaceTexture surfaceTexture) {
        // The buffer size is set before the renderer receives the texture, so the renderer gets it
        // already sized for this user.
        surfaceTexture.setDefaultBufferSize(width, height);
        renderer.surfaceTextureCreated(surfaceTexture);
        filter.rtcEngine.setupRemoteVideo(new VideoCanvas(renderer, 1, userId));
    }
}
