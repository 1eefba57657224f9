// Stand-in for the media pipeline extension: a request for a remote user's video channel, carrying
// the callback that receives the texture the channel is drawn into.
package com.dorviria.piplineext.request;

import com.dorviria.piplineext.TextureProvider;

public class VideoChannelRequest {
    public final int userId;
    public final int width;
    public final int height;
    public final TextureProvider.TextureCallback textureCallback;

    public VideoChannelRequest(int userId, int width, int height, TextureProvider.TextureCallback textureCallback) {
        this.userId = userId;
        this.width = width;
        this.height = height;
        this.textureCallback = textureCallback;
    }

    public interface Callback {
    }
}
