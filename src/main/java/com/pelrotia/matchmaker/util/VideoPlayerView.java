/*
 * Plays one video URL muted and on an endless loop inside a FrameLayout, drawing it on a full-size
 * TextureView that every constructor creates. No player exists until the TextureView reports its
 * surface available, so setUrl has to be called before that happens. That callback wraps the
 * SurfaceTexture in a Surface, builds an ExoPlayer with a small buffer, caps tracks at the view's
 * size and 300 kbps, and starts playback. Each reported video size then rescales the texture so it
 * covers the view. The player and Surface fields are shared by the texture callbacks and the
 * public controls, which do nothing while the player is null.
 */
package com.pelrotia.matchmaker.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class VideoPlayerView extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private TextureView textureView;
    /**
     * Null until the surface becomes available, and null again after release or surface
     * destruction; every public control checks it first.
     */
    private ExoPlayer player;
    private Surface videoSurface;
    /**
     * Read only in startPlayer, so calling setUrl later does not change a player that is already
     * running.
     */
    private String url;

    public VideoPlayerView(Context context) {
        super(context);
        initTextureView(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextureView(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextureView(context);
    }

    private void initTextureView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29091, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        textureView = new TextureView(context);
        textureView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (PatchProxy.proxy(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 29106, new Class[]{SurfaceTexture.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Width and height are the texture's size in pixels and become the upper bound for
                // the chosen video track.
                startPlayer(surface, width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (PatchProxy.proxy(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 29107, new Class[]{SurfaceTexture.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{surface}, this, changeQuickRedirect, false, 29108, new Class[]{SurfaceTexture.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // The player is released before the Surface it renders into, and both fields are
                // nulled so a later release() skips them. Returning true lets the TextureView
                // release the SurfaceTexture itself.
                if (player == null) {
                } else {
                    player.release();
                    player = null;
                }
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                if (PatchProxy.proxy(new Object[]{surface}, this, changeQuickRedirect, false, 29109, new Class[]{SurfaceTexture.class}, Void.TYPE).isSupported) {
                }
            }
        });

        addView(textureView);
    }

    // Scales the texture so it covers the whole view while keeping the video's aspect ratio.
    private void updateLayoutSize(int videoWidth, int videoHeight) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(videoWidth), Integer.valueOf(videoHeight)}, this, changeQuickRedirect, false, 29095, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: a 1080x1920 view with 1280x720 video gives scaleFactor 0.5625 and newHeight
        // 607; 1920 is not less than 607, so the texture becomes 3413x1920, wider than the view,
        // and its sides are cropped.
        int width = getWidth();
        int height = getHeight();

        double scaleFactor = (double) videoHeight / videoWidth;
        int newHeight = (int) (width * scaleFactor);

        LayoutParams layoutParams = (LayoutParams) textureView.getLayoutParams();
        // Full width is used when the height it yields overflows the view; otherwise the texture
        // takes full height and its width is scaled up.
        if (height < newHeight) {
            layoutParams.width = width;
            layoutParams.height = newHeight;
        } else {
            layoutParams.width = (int) (height / scaleFactor);
            layoutParams.height = height;
        }
        textureView.setLayoutParams(layoutParams);
    }

    private void startPlayer(SurfaceTexture surface, int width, int height) {
        if (PatchProxy.proxy(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 29098, new Class[]{SurfaceTexture.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any exception below is printed and swallowed; fields already assigned, such as
        // videoSurface, stay set and are freed by release or by the destroyed callback.
        try {
            videoSurface = new Surface(surface);

            LoadControl loadControl = createLoadControl();

            player = new ExoPlayer.Builder(getContext())
                    .setLoadControl(loadControl)
                    .build();
            player.setVideoSurface(videoSurface);
            // Volume 0 mutes the video, and REPEAT_MODE_ONE restarts the same item at its end, so
            // playback never ends on its own.
            player.setVolume(0);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);

            // Track selection prefers tracks no larger than the texture and no higher than 300,000
            // bits per second.
            TrackSelectionParameters parameters = new TrackSelectionParameters.Builder(getContext())
                    .setMaxVideoSize(width, height)
                    .setMaxVideoBitrate(300_000)
                    .build();
            player.setTrackSelectionParameters(parameters);

            MediaItem mediaItem = MediaItem.fromUri(url);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();

            // On each new video size, this listener reruns updateLayoutSize so the texture keeps
            // covering the view.
            player.addListener(new Player.Listener() {
                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    if (PatchProxy.proxy(new Object[]{videoSize}, this, changeQuickRedirect, false, 29111, new Class[]{VideoSize.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Player.Listener.super.onVideoSizeChanged(videoSize);
                    updateLayoutSize(videoSize.width, videoSize.height);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LoadControl createLoadControl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29097, new Class[0], LoadControl.class);
        if (result.isSupported) {
            return (LoadControl) result.result;
        }

        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);

        return new DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(2500,
                        5000,
                        1500,
                        2000)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build();
    }

    public void setUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 29090, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.url = url;
    }

    public boolean isPlaying() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29099, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // False when there is no player; otherwise it mirrors the player's isPlaying, which is
        // also false while the player is paused or buffering.
        boolean result = false;
        if (player == null) {
            result = false;
        } else {
            if (player.isPlaying())
                result = true;
        }
        return result;
    }

    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player == null) {
        } else {
            if (!player.isPlaying()) return;
            player.pause();
        }
    }

    public void resume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player == null) {
        } else {
            if (player.isPlaying()) return;
            // prepare is needed after stop(), which leaves the player idle; on a player that is
            // already prepared it has no effect, so resume works after both pause and stop.
            player.prepare();
            player.play();
        }
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player == null) {
        } else {
            // Performs the same cleanup as the surface-destroyed callback; a second call finds
            // both fields null and does nothing.
            player.release();
            player = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
    }

    public void play() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player == null) {
        } else {
            // Unlike resume, this does not call prepare, so after stop() it does not restart
            // loading.
            if (player.isPlaying()) return;
            player.play();
        }
    }

    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (player == null) {
        } else {
            // Stops playback but keeps the player instance, so resume can restart it later.
            player.stop();
        }
    }


}
