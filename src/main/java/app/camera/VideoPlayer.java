/*
 * Declares a video player and editor: source and surface setup, playback control (prepare, start,
 * pause, resume, seeking, looping), and edits such as cut, splice, convert, export, speed, reverse
 * and cropping. Filters, masks, overlays, watermarks and effects are layered through filter
 * setters, a FilterHolder and an EffectManager. Progress, value, completion and status listeners
 * report back to the caller.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.talvetra.moment.callback.Listeners;
import com.talvetra.moment.mediautils.cmds.TimeRangeScale;
import com.talvetra.moment.mediautils.cmds.VideoCut;
import com.talvetra.moment.mediautils.cmds.VideoEffects;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.MaskModel;

import java.util.List;

import app.media.camera.effect.EffectManager;

/**
 * Video playback and editing operations.
 */
public interface VideoPlayer {
    void setVolume(float volume);

    void setProgressListener(Listeners.ProgressListener listener);

    /**
     * setCrop takes four edges (left, top, right, bottom), while setRegion and setViewport take an
     * origin plus width and height.
     */
    void setCrop(int left, int top, int right, int bottom);

    void setLoopCount(int count);

    void setMask(MaskModel mask);

    /**
     * setFilterHolder and attachFilterHolder both accept a FilterHolder.
     */
    void setFilterHolder(FilterHolder filterHolder);

    EffectManager getEffectManager();

    void setValueListener(Listeners.ValueListener listener);

    /**
     * Deprecated; applyEffects takes a VideoEffects instead of an EffectManager.
     */
    @Deprecated
    boolean applyEffect(EffectManager effects);

    /**
     * Takes source and destination paths, a width and a progress callback.
     */
    void export(String src, String dst, int width, Listeners.ProgressCallback cb);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    /**
     * seekToFrame, seekTo and seekPreview each take a long position plus a boolean flag.
     */
    void seekToFrame(long time, boolean force);

    void attachFilterHolder(FilterHolder filterHolder);

    void setCache(boolean saveCache);

    void setConfig(com.core.glcore.config.Size config);

    void setHardwareDecode(boolean on);

    void setPath(String file);

    void setQuality(int quality);

    /**
     * Returns a boolean result for the conversion from videoPath to outputVideoPath.
     */
    boolean convert(String videoPath, String outputVideoPath, int left, int right, int count, int speed);

    void setRange(int id, long start, long end);

    void addFilter(project.android.imageprocessing.filter.BasicFilter filter);

    void setFrameSize(String dir, int sampleRate, int channels);

    boolean isLooping();

    void setRotation(int rotateDegs);

    void setIntensity(@FloatRange(from = 0.0, to = 1.0) float intensity);

    void setZoom(float zoom);

    void setReverse(boolean reverse);

    void setFilterGroup(project.android.imageprocessing.filter.BasicFilter filterGroup);

    void cut(@Nullable List<TimeRangeScale> list, long seekPos, boolean choppingByGpu);

    void setFilters(List<project.android.imageprocessing.filter.BasicFilter> filters);

    void setBlurPoint(PointF point, float radiusRatio, float blurLevel, int rotation);

    void prepare();

    void setPresetFilters(List<MMPresetFilter> presetFilters);

    void setSurfaceHolder(SurfaceHolder holder);

    void splice(List<VideoCut> list, @Nullable List<TimeRangeScale> clip, long startPoint, boolean questionable);

    /**
     * IntRange from 0 documents that x and y are expected to be non-negative.
     */
    void addImageOverlay(Bitmap bitmap, int id, @IntRange(from = 0L) int x, @IntRange(from = 0L) int y);

    long getDuration();

    void setViewport(int x, int y, int width, int height, boolean needOffset);

    void setCompletionListener(Listeners.CompletionListener listener);

    /**
     * The 0.0–1.0 range is documented by annotation only, the same as setIntensity.
     */
    void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha);

    void setAudioEnabled(boolean audioEnabled);

    boolean isPlaying();

    void setFilterEffect(int filterType, boolean filterEnabled, float value);

    void setRegion(int x, int y, int width, int height);

    void setMirror(boolean mirror);

    void refresh();

    void addMask(MaskModel mask, int type, float x, float y);

    void setLooping(boolean looping);

    /**
     * Deprecated; isMuted still reports the muted state.
     */
    @Deprecated
    void setMuted(boolean muted);

    void seekTo(long seekPos, boolean needSeek);

    void pause();

    void applyEffects(VideoEffects effects);

    void setSpeed(int velocity);

    void release();

    void resume();

    void seekPreview(long time, boolean force);

    void stopPreview();

    boolean isMuted();

    void setAudioPath(String file);

    void setPreviewTexture(SurfaceTexture surface);

    void start();

    void setErrorListener(Listeners.StatusListener listener);

    void setWatermark(Bitmap watermark, Bitmap animationImageBitmap);

    void addOverlay(String imagePath, Rect region);
}
