/*
 * Wraps one MediaPlayer behind a TextureView so that video frames render into the view's surface
 * texture, and forwards playback calls to that player. The view registers itself as its own
 * surface-texture listener. When the texture becomes available, it wraps it in a Surface, stores
 * it and hands it to any existing player. When the texture is destroyed, it releases both. Callers
 * are expected to set a source (which creates or resets the player), attach MediaPlayer listeners,
 * prepare and then start, and most controls do nothing while the player field is null. Video size
 * changes recompute a display transform from the view size, the video size and scalableType, then
 * notify a scale listener; every method except the constructors first offers its call to
 * PatchProxy and returns the redirected result when one is supported.
 */
package com.pelrotia.matchmaker.android.videoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements the three listener interfaces so this view can be registered for them: the
 * constructors and initMediaPlayer register it for surface-texture and video-size events, while
 * onError runs only if this view is itself passed to setOnErrorListener.
 */
public class VideoView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Static redirect slot read by every PatchProxy.proxy call below; each method passes it with
     * its own integer id and, when the returned proxy reports isSupported, returns proxy.result
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled lazily by $jacocoInit and shared by all instances; being static and transient, it is
     * never part of an instance's serialized state.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Optional receiver of surface and error events; every use is null-checked, so null simply
     * means those events are not forwarded.
     */
    private VideoListener videoListener;
    /**
     * Surface wrapping the current SurfaceTexture: set in onSurfaceTextureAvailable, released and
     * nulled in onSurfaceTextureDestroyed, and bound to the player again in start so that a player
     * created after the texture appeared still renders into it.
     */
    private Surface surface;
    /**
     * Notified from onVideoSizeChanged only when applyScaling returns true; may be null.
     */
    private OnVideoScaleListener scaleListener;

    //设置请求的视频的显示模式
    protected int scalableType = 2;
    //实际的MediaPlayer Object，初始化后对VideoView对象提供常用操作。
    protected MediaPlayer mediaPlayer;


    /**
     * Delegates to the two-argument constructor, which delegates to the three-argument one, so the
     * registration below runs three times in total; each call just sets this same view as the
     * listener again.
     */
    public VideoView(Context context) {
        this(context, null);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        setSurfaceTextureListener(this);
        zArr[1] = true;
    }


    /**
     * The constructor used for layout inflation; it passes defStyleAttr 0 to the full constructor.
     */
    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
        setSurfaceTextureListener(this);
        zArr[3] = true;
    }


    /**
     * Registering this view as the surface-texture listener here is what lets
     * onSurfaceTextureAvailable capture the Surface that playback needs.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] zArr = $jacocoInit();
        zArr[4] = true;
        setSurfaceTextureListener(this);
        zArr[5] = true;
    }

    //当视频播放错误的时候回调，具体可根据MediaPlayer返回的error状态值得知错误信息，例如IO错误，不支持的视频等。

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Forwards only the what code to the VideoListener and drops extra. Returning false tells
        // MediaPlayer the error was not handled, so by the platform contract the player then calls
        // its OnCompletionListener if one is set.
        Object[] params = new Object[]{mp, new Integer(what), new Integer(extra)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class c = Integer.TYPE;
        // The class array describes the (MediaPlayer, int, int) signature and boolean return so a
        // redirect can match this method; a supported redirect's Boolean is unboxed and returned
        // in place of the body below, and the other methods follow the same pattern.
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 674, new Class[]{MediaPlayer.class, c, c}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        if (this.videoListener == null) {
            zArr[22] = true;
        } else {
            zArr[23] = true;
            this.videoListener.onError(what);
            zArr[24] = true;
        }
        zArr[25] = true;
        return false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Object[] params = new Object[]{surface, new Integer(width), new Integer(height)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 670, new Class[]{SurfaceTexture.class, cls, cls}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Wraps the texture in a new Surface and stores it in the field; both the block below and
        // start pass this field to the player.
        this.surface = new Surface(surface);
        if (this.videoListener == null) {
            zArr[6] = true;
        } else {
            zArr[7] = true;
            // The listener is told before the player is bound, so a listener that creates a player
            // here (for example through setDataSource) still gets the surface attached by the next
            // step.
            this.videoListener.onSurfaceAvailable();
            zArr[8] = true;
        }
        // With no player yet, the surface is only stored; start binds it later.
        if (this.mediaPlayer == null) {
            zArr[9] = true;
        } else {
            zArr[10] = true;
            this.mediaPlayer.setSurface(this.surface);
            zArr[11] = true;
        }
        zArr[12] = true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Object[] params = new Object[]{surface, new Integer(width), new Integer(height)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 671, new Class[]{SurfaceTexture.class, cls, cls}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // View resizes do not rerun applyScaling; the transform is recomputed only from
        // onVideoSizeChanged and setScalableType.
        boolean[] zArr = $jacocoInit();
        zArr[13] = true;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{surface}, this, changeQuickRedirect, false, 672, new Class[]{SurfaceTexture.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        if (this.videoListener == null) {
            zArr[14] = true;
        } else {
            zArr[15] = true;
            // The listener hears of the destruction first, while the Surface is still valid; the
            // wrapper is then released and the field cleared so start will not bind it.
            this.videoListener.onSurfaceDestroyed();
            zArr[16] = true;
        }
        if (this.surface == null) {
            zArr[17] = true;
        } else {
            zArr[18] = true;
            this.surface.release();
            this.surface = null;
            zArr[19] = true;
        }
        // The SurfaceTexture is released here by hand, which matches returning false: by the
        // TextureView contract, false means the view will not release the texture itself.
        surface.release();
        zArr[20] = true;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Object[] params = new Object[]{surface};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = SurfaceTexture.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 673, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Per-frame callback left empty apart from the redirect check and coverage probe.
        boolean[] zArr = $jacocoInit();
        zArr[21] = true;
    }

    public void initMediaPlayer() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 677, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Restores this view as the surface-texture listener, undoing any other listener set on
        // the view since construction.
        setSurfaceTextureListener(this);
        // The first call creates the player and hooks its video-size events to this view. Later
        // calls reuse the same player after reset, which returns it to the idle state so a new
        // data source can be set; the size listener is registered only at creation.
        if (this.mediaPlayer == null) {
            zArr[36] = true;
            this.mediaPlayer = new MediaPlayer();
            zArr[37] = true;
            this.mediaPlayer.setOnVideoSizeChangedListener(this);
            zArr[38] = true;
        } else {
            this.mediaPlayer.reset();
            zArr[39] = true;
        }
        zArr[40] = true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        boolean z;
        boolean[] zArr;
        Object[] params = new Object[]{mp, new Integer(width), new Integer(height)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 703, new Class[]{MediaPlayer.class, cls, cls}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        z = true;
        zArr = $jacocoInit();
        // Recomputes the transform for the new size; the scale listener fires only when
        // applyScaling returns true. Example: 1280x720 gives 1.7777778, so the listener fires;
        // 640x480 gives exactly 1.3333334f, so it does not; 0x0 skips scaling and returns false.
        if (!applyScaling(width, height)) {
            zArr[166] = z;
        } else if (this.scaleListener == null) {
            zArr[167] = z;
        } else {
            zArr[168] = z;
            this.scaleListener.onScaleChanged();
            zArr[169] = z;
        }
        zArr[170] = z;
    }

    public boolean isPlaying() {
        boolean z;
        boolean[] zArr;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 685, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        z = true;
        zArr = $jacocoInit();
        // A null player counts as not playing. An IllegalStateException from MediaPlayer.isPlaying
        // is caught, passed to Log4Android.j().g and reported as false, so seekTo, reset and
        // release can rely on a plain boolean.
        if (this.mediaPlayer != null) {
            zArr[81] = z;
            try {
                boolean playing = this.mediaPlayer.isPlaying();
                zArr[83] = z;
                return playing;
            } catch (IllegalStateException e2) {
                IllegalStateException e = e2;
                zArr[84] = z;
                Log4Android.j().g(e);
                zArr[85] = z;
                return false;
            }
        } else {
            zArr[82] = z;
            return false;
        }
    }

    public void setMuted(boolean muted) {
        Object[] objArr = new Object[1];
        // The boolean is boxed as a Byte of 1 or 0 for the redirect, while the signature array
        // still declares a boolean parameter.
        objArr[0] = new Byte(muted ? (byte) 1 : 0);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 688, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.mediaPlayer == null) {
            zArr[96] = true;
            return;
        }
        // Muting sets both channels to 0; unmuting sets both to 0.9 rather than restoring an
        // earlier level. Example: setVolume(0.3f, 0.3f), then setMuted(true), then setMuted(false)
        // leaves 0.9f on each channel.
        if (muted) {
            zArr[97] = true;
            this.mediaPlayer.setVolume(0.0f, 0.0f);
            zArr[98] = true;
        } else {
            this.mediaPlayer.setVolume(0.9f, 0.9f);
            zArr[99] = true;
        }
        zArr[100] = true;
    }

    public void pause() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 682, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // An IllegalStateException from pause is caught and handed to Log4Android.j().g, so pause
        // never propagates it; with no player it does nothing.
        try {
            if (this.mediaPlayer == null) {
                zArr[64] = true;
            } else {
                zArr[65] = true;
                this.mediaPlayer.pause();
                zArr[66] = true;
            }
            zArr[67] = true;
        } catch (IllegalStateException e) {
            IllegalStateException e2 = e;
            zArr[68] = true;
            Log4Android.j().g(e2);
            zArr[69] = true;
        }
        zArr[70] = true;
    }

    public void prepare(MediaPlayer.OnPreparedListener listener) throws IOException, IllegalStateException {
        Object[] params = new Object[]{listener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = MediaPlayer.OnPreparedListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 679, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Blocks until the player is prepared. Unlike most methods here, IOException and
        // IllegalStateException from MediaPlayer.prepare reach the caller; with no player (no
        // source set), both steps are skipped.
        if (this.mediaPlayer == null) {
            zArr[45] = true;
        } else {
            zArr[46] = true;
            this.mediaPlayer.setOnPreparedListener(listener);
            zArr[47] = true;
            this.mediaPlayer.prepare();
            zArr[48] = true;
        }
        zArr[49] = true;
    }

    public void prepareAsync(MediaPlayer.OnPreparedListener listener) throws IllegalStateException {
        Object[] params = new Object[]{listener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = MediaPlayer.OnPreparedListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 680, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.mediaPlayer == null) {
            zArr[50] = true;
        } else {
            zArr[51] = true;
            // The listener is installed before prepareAsync so that the asynchronous prepared
            // callback is delivered to it. With no player, neither step runs and the listener is
            // never called.
            this.mediaPlayer.setOnPreparedListener(listener);
            zArr[52] = true;
            this.mediaPlayer.prepareAsync();
            zArr[53] = true;
        }
        zArr[54] = true;
    }

    public void start() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 681, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.mediaPlayer == null) {
            zArr[55] = true;
        } else {
            try {
                zArr[56] = true;
                // Binds the stored surface just before starting, which covers a player created
                // after onSurfaceTextureAvailable had already run. With no surface yet, the player
                // starts without one, and onSurfaceTextureAvailable binds it when the texture
                // appears.
                if (this.surface == null) {
                    zArr[57] = true;
                } else {
                    zArr[58] = true;
                    this.mediaPlayer.setSurface(this.surface);
                    zArr[59] = true;
                }
                // An IllegalStateException from setSurface or start is caught and handed to
                // Log4Android.j().g, so a start in the wrong player state produces no exception
                // for the caller.
                this.mediaPlayer.start();
                zArr[60] = true;
            } catch (IllegalStateException e) {
                IllegalStateException e2 = e;
                zArr[61] = true;
                Log4Android.j().g(e2);
                zArr[62] = true;
            }
        }
        zArr[63] = true;
    }

    public int getDuration() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 684, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        // Returns 0 without a player. This call is not wrapped in a try, so an
        // IllegalStateException from MediaPlayer.getDuration reaches the caller.
        if (this.mediaPlayer != null) {
            zArr[78] = true;
            int duration = this.mediaPlayer.getDuration();
            zArr[79] = true;
            return duration;
        }
        zArr[80] = true;
        return 0;
    }

    public int getCurrentPosition() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 686, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        try {
            // Reports the position only while playing; a null, paused or stopped player yields 0,
            // and any Exception is swallowed as 0. Example: when paused at 5000 ms, this returns
            // 0, not 5000.
            if (this.mediaPlayer == null) {
                zArr[86] = true;
            } else if (!this.mediaPlayer.isPlaying()) {
                zArr[87] = true;
            } else {
                zArr[88] = true;
                int currentPosition = this.mediaPlayer.getCurrentPosition();
                zArr[89] = true;
                return currentPosition;
            }
            zArr[90] = true;
            return 0;
        } catch (Exception e) {
            zArr[91] = true;
            return 0;
        }
    }

    public void seekTo(int msec) {
        Object[] params = new Object[]{new Integer(msec)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 687, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Seeks only while isPlaying is true, so a seek while paused or before start is dropped;
        // isPlaying being true also guarantees mediaPlayer is non-null on the next line.
        if (!isPlaying()) {
            zArr[92] = true;
        } else {
            zArr[93] = true;
            this.mediaPlayer.seekTo(msec);
            zArr[94] = true;
        }
        zArr[95] = true;
    }

    public void setVolume(float volumeLeft, float volumeRight) {
        Object[] params = new Object[]{new Float(volumeLeft), new Float(volumeRight)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Float.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 689, new Class[]{cls, cls}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Values go straight to the player with no range check here. With no player, the call is
        // dropped and not remembered.
        if (this.mediaPlayer == null) {
            zArr[101] = true;
        } else {
            zArr[102] = true;
            this.mediaPlayer.setVolume(volumeLeft, volumeRight);
            zArr[103] = true;
        }
        zArr[104] = true;
    }

    public void setLooping(boolean looping) {
        Object[] objArr = new Object[1];
        objArr[0] = new Byte(looping ? (byte) 1 : 0);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 690, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Dropped when no player exists, so it has effect only after setDataSource or setRawSource
        // has created one.
        if (this.mediaPlayer == null) {
            zArr[105] = true;
        } else {
            zArr[106] = true;
            this.mediaPlayer.setLooping(looping);
            zArr[107] = true;
        }
        zArr[108] = true;
    }

    public void reset() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 691, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.mediaPlayer == null) {
            zArr[109] = true;
        } else {
            zArr[110] = true;
            try {
                // A playing player is stopped before being reset. Reset returns it to the idle
                // state, so a new source must be set and prepared before start; unlike release,
                // the player object is kept.
                if (!isPlaying()) {
                    zArr[111] = true;
                } else {
                    zArr[112] = true;
                    stop();
                    zArr[113] = true;
                }
                this.mediaPlayer.reset();
                zArr[114] = true;
            } catch (IllegalStateException e) {
                IllegalStateException e2 = e;
                zArr[115] = true;
                Log4Android.j().g(e2);
                zArr[116] = true;
            }
        }
        zArr[117] = true;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        Object[] params = new Object[]{listener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = MediaPlayer.OnCompletionListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 692, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Like the other listener setters, this reaches only an existing player, so it must follow
        // setDataSource or setRawSource. The view keeps no copy, so a player created after release
        // starts without it.
        if (this.mediaPlayer == null) {
            zArr[118] = true;
        } else {
            zArr[119] = true;
            this.mediaPlayer.setOnCompletionListener(listener);
            zArr[120] = true;
        }
        zArr[121] = true;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        Object[] params = new Object[]{listener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = MediaPlayer.OnBufferingUpdateListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 693, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Installed only on an existing player; a player built later by initMediaPlayer does not
        // receive it.
        if (this.mediaPlayer == null) {
            zArr[122] = true;
        } else {
            zArr[123] = true;
            this.mediaPlayer.setOnBufferingUpdateListener(listener);
            zArr[124] = true;
        }
        zArr[125] = true;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        Object[] params = new Object[]{listener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = MediaPlayer.OnInfoListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 694, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Installed only on an existing player; a player built later by initMediaPlayer does not
        // receive it.
        if (this.mediaPlayer == null) {
            zArr[126] = true;
        } else {
            zArr[127] = true;
            this.mediaPlayer.setOnInfoListener(listener);
            zArr[128] = true;
        }
        zArr[129] = true;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        Object[] params = new Object[]{listener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = MediaPlayer.OnErrorListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 695, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Replaces the player's error listener; passing this view routes errors into onError and
        // then to the VideoListener.
        if (this.mediaPlayer == null) {
            zArr[130] = true;
        } else {
            zArr[131] = true;
            this.mediaPlayer.setOnErrorListener(listener);
            zArr[132] = true;
        }
        zArr[133] = true;
    }

    public void release() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 696, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.mediaPlayer == null) {
            zArr[134] = true;
        } else {
            try {
                zArr[135] = true;
                // Stops, resets and releases the player, then nulls the field, so later calls
                // become no-ops and the next setDataSource builds a fresh player. Any Exception
                // ends the sequence and is handed to Log4Android.j().g; in that case the field
                // still holds the old player.
                if (!isPlaying()) {
                    zArr[136] = true;
                } else {
                    zArr[137] = true;
                    stop();
                    zArr[138] = true;
                }
                this.mediaPlayer.reset();
                zArr[139] = true;
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                zArr[140] = true;
            } catch (Exception e) {
                Exception e2 = e;
                zArr[141] = true;
                Log4Android.j().g(e2);
                zArr[142] = true;
            }
        }
        zArr[143] = true;
    }

    public void setVideoListener(VideoListener videoListener) {
        Object[] params = new Object[]{videoListener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = VideoListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 697, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Plain assignment, and null disables forwarding. It must be set before the texture
        // becomes available for onSurfaceAvailable to be heard.
        this.videoListener = videoListener;
        zArr[144] = true;
    }

    public void setScalableType(int scalableType2) {
        Object[] params = new Object[]{new Integer(scalableType2)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 698, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Stores the mode and reapplies it at once using the player's current video size. Without
        // a player or a known size, both sizes are 0, applyScaling returns early, and the mode
        // takes effect at the next onVideoSizeChanged. The scale listener is not notified from
        // here.
        this.scalableType = scalableType2;
        zArr[145] = true;
        applyScaling(getVideoWidth(), getVideoHeight());
        zArr[146] = true;
    }

    public int getVideoHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 699, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        int videoHeight = 0;
        // Returns 0 when there is no player, which applyScaling treats as a size that is not yet
        // known.
        if (this.mediaPlayer == null) {
            zArr[147] = true;
        } else {
            videoHeight = this.mediaPlayer.getVideoHeight();
            zArr[148] = true;
        }
        zArr[149] = true;
        return videoHeight;
    }

    public int getVideoWidth() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 700, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        int videoWidth = 0;
        // Returns 0 when there is no player, which applyScaling treats as a size that is not yet
        // known.
        if (this.mediaPlayer == null) {
            zArr[150] = true;
        } else {
            videoWidth = this.mediaPlayer.getVideoWidth();
            zArr[151] = true;
        }
        zArr[152] = true;
        return videoWidth;
    }

    public void setOnVideoScaleListener(OnVideoScaleListener scaleListener2) {
        Object[] params = new Object[]{scaleListener2};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = OnVideoScaleListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 702, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Consulted only by onVideoSizeChanged; setScalableType does not call it.
        this.scaleListener = scaleListener2;
        zArr[165] = true;
    }

    // Applies the transform for the current scalable type; returns true when the video is not 4:3.
    private boolean applyScaling(int width, int height) {
        boolean notFourByThree;
        Object[] params = new Object[]{new Integer(width), new Integer(height)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 701, new Class[]{cls, cls}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean[] zArr = $jacocoInit();
        // A zero width or height skips the transform and returns false, leaving the current
        // transform in place and keeping the ratio below from dividing by zero.
        if (width == 0) {
            zArr[153] = true;
        } else if (height == 0) {
            zArr[154] = true;
        } else {
            // The view size comes from getWidth and getHeight, which are 0 before layout;
            // TransformCalculator then builds the matrix from the view and video sizes for the
            // current scalableType.
            ViewSize viewSize = new ViewSize(getWidth(), getHeight());
            zArr[156] = true;
            ViewSize videoSize = new ViewSize(width, height);
            zArr[157] = true;
            TransformCalculator calculator = new TransformCalculator(viewSize, videoSize);
            zArr[158] = true;
            Matrix matrix = calculator.getMatrix(this.scalableType);
            // A null matrix leaves the view's existing transform unchanged.
            if (matrix == null) {
                zArr[159] = true;
            } else {
                zArr[160] = true;
                setTransform(matrix);
                zArr[161] = true;
            }
            // Exact float comparison with 4:3. Sizes 640x480 and 1024x768 both divide to
            // 1.3333334f and return false, while 1280x720 gives 1.7777778 and returns true; the
            // result depends only on the video size, not on whether setTransform ran.
            if (1.3333334f != ((float) width) / ((float) height)) {
                zArr[162] = true;
                notFourByThree = true;
            } else {
                zArr[163] = true;
                notFourByThree = false;
            }
            zArr[164] = true;
            return notFourByThree;
        }
        zArr[155] = true;
        return false;
    }

    public void setDataSource(String path) {
        Object[] params = new Object[]{path};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = String.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 675, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        try {
            // initMediaPlayer creates or resets the player first, so the source is always set on
            // an idle player; this is the step that makes the other controls effective.
            // IOException or IllegalStateException is printed and swallowed, leaving the player
            // idle without a source.
            initMediaPlayer();
            zArr[26] = true;
            this.mediaPlayer.setDataSource(path);
            zArr[27] = true;
        } catch (IOException | IllegalStateException e) {
            zArr[28] = true;
            e.printStackTrace();
            zArr[29] = true;
        }
        zArr[30] = true;
    }

    public void setRawSource(Uri uri) {
        Object[] params = new Object[]{uri};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Uri.class;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 676, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        try {
            // Same flow as setDataSource, but the Uri is resolved through the view's Context; only
            // IOException is caught here.
            initMediaPlayer();
            zArr[31] = true;
            this.mediaPlayer.setDataSource(getContext(), uri);
            zArr[32] = true;
        } catch (IOException e2) {
            IOException e = e2;
            zArr[33] = true;
            e.printStackTrace();
            zArr[34] = true;
        }
        zArr[35] = true;
    }

    public void setWakeMode(Context context, int mode) {
        Object[] params = new Object[]{context, new Integer(mode)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Context.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(params, this, changeQuickRedirect2, false, 678, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Forwarded only when a player exists and not remembered otherwise, so it must follow
        // setDataSource or setRawSource.
        if (this.mediaPlayer == null) {
            zArr[41] = true;
        } else {
            zArr[42] = true;
            this.mediaPlayer.setWakeMode(context, mode);
            zArr[43] = true;
        }
        zArr[44] = true;
    }

    public void stop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 683, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        try {
            // reset and release call this only when isPlaying is true. An IllegalStateException
            // from stop is handed to Log4Android.j().g, and a stopped player must be prepared
            // again before start.
            if (this.mediaPlayer == null) {
                zArr[71] = true;
            } else {
                zArr[72] = true;
                this.mediaPlayer.stop();
                zArr[73] = true;
            }
            zArr[74] = true;
        } catch (IllegalStateException e) {
            IllegalStateException e2 = e;
            zArr[75] = true;
            Log4Android.j().g(e2);
            zArr[76] = true;
        }
        zArr[77] = true;
    }

    /**
     * The callback carries no sizes, so a receiver that needs them can query getVideoWidth and
     * getVideoHeight.
     */
    public interface OnVideoScaleListener {
        void onScaleChanged();
    }

    /**
     * onError receives MediaPlayer's what code. The surface callbacks follow the texture
     * lifecycle, and onSurfaceDestroyed runs before the stored Surface is released.
     */
    public interface VideoListener {
        void onError(int i);

        void onSurfaceAvailable();

        void onSurfaceDestroyed();
    }

    // Coverage probe array, created once per class.
    private static boolean[] $jacocoInit() {
        // Even this static helper goes through PatchProxy, flagged static and passing a null
        // receiver.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 704, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        // The array is fetched once and cached in $jacocoData; its 171 probes cover indices 0
        // through 170 used by the methods above.
        if (zArr == null) {
            zArr = Offline.getProbes(-2338307263781889782L, "com/pelrotia/matchmaker/android/videoview/VideoView", 171);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
