/*
 * Builds a slideshow video from a list of image files. It reads each image's bounds into FrameInfo
 * entries and a FrameCache, then drives a TimerBitmapRenderer that either previews on a surface,
 * advancing by wall-clock time, or encodes through a VideoEncoder, advancing by frame count.
 * During encoding, an audio loop feeds decoded or empty AudioBuffers. Work reaches the render
 * thread as Message objects posted with postCustomData and dispatched in handleMessage, and the
 * renderer's tick callbacks switch images. Frame state (currentBitmap, lastBitmap, counters) is
 * shared between public calls and render callbacks, so it is guarded by this, frameLock and
 * encodeLock. Progress is the smaller of the audio and video fractions, and completion is reported
 * only after both finish.
 */
package com.talvetra.moment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Message;

import androidx.annotation.RequiresApi;

import com.core.glcore.config.AudioBuffer;
import com.core.glcore.config.BaseBeautyPage;
import com.core.glcore.util.ImageUtils;
import com.cosmos.mdlog.MDLog;
import com.talvetra.moment.frame.FrameCache;
import com.talvetra.moment.frame.FrameInfo;
import com.talvetra.moment.mediautils.AudioDecoder;
import com.talvetra.moment.mediautils.VideoEncoder;
import com.talvetra.moment.bitmap.TimerBitmapRenderer;
import com.talvetra.moment.render.host.RenderHost;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import project.android.imageprocessing.filter.ImageFilter;
import project.android.imageprocessing.filter.cover.CoverFrameFilter;
import project.android.imageprocessing.filter.transition.TransitionFilter;
import project.android.imageprocessing.filter.transition.TransitionFilterListener;

/**
 *  合成图片视频管理器
 * <p>
 * 渲染+音频编码+视频编码
 */
public class ComposeImageMovieManager {

    /**
     * Tag passed to reportError when the audio or video encoder cannot be created in
     * startEncoding.
     */
    private final String TAG = "ComposeImageMovieManager";

    /**
     * Filter handed to the renderer with setFilter. It is the inner filter taken from
     * videoProcessFilter when that is set.
     */
    private ImageFilter videoFilter;
    /**
     * Transition filter that receives the previous and current bitmaps, lock requests, watermark
     * switches and resets.
     */
    private TransitionFilter videoProcessFilter;
    private AudioDecoder audioDecoder;
    private VideoEncoder encoder;
    /**
     * Receives progress, completion and, when no preview is running, errors.
     */
    ProgressListener progressListener;
    /**
     * Receives errors only while previewRunning is true; see reportError.
     */
    ProgressListener errorListener;
    private RenderHost.FinishCallback completeCallback;
    DoneCallback doneCallback;
    /**
     * Holds the decoded frames in order. takeNextFrame walks it with nextFrame, and lockFrame and
     * saveCoverFrame read it by index.
     */
    private FrameCache frameCache;
    /**
     * Computed in initBitmaps. startPreview uses it for the render size, and startEncoding uses
     * outputSize as the encode size.
     */
    private BaseBeautyPage previewSize;
    private BaseBeautyPage outputSize;

    private List<String> imagePaths;
    private List<Float> frameDurations;
    /**
     * Bitmap of the image now on screen. renderFrame moves it into lastBitmap before loading the
     * next image.
     */
    private Bitmap currentBitmap;
    /**
     * Previous image, kept as the source side of the transition. It is recycled before it is
     * replaced.
     */
    private Bitmap lastBitmap;

    // 单图片画面时间和过度画面时间
    private int frameDurationMs = 1000;
    /**
     * Subtracted from the first image's share of the frame count, and added to elapsed time before
     * the first preview switch.
     */
    private int frameOffsetMs = 0;
    /**
     * Wall-clock time of the last preview image switch. A value of 0 means the next tick only
     * stamps the time.
     */
    private long lastRenderTimeMs = 0;

    private static int defaultFilterIndex = 100;
    /**
     * Starts at the default so that the first onFilterChanged call with any other index updates
     * the durations.
     */
    private int currentFilterIndex = defaultFilterIndex;

    /**
     * surface and pendingPreview remember a startPreview call made before initBitmaps has run, and
     * initBitmaps replays it once inited becomes true.
     */
    private Object pendingSource = null;
    private Boolean inited = false;
    private Boolean pendingPreview = false;


    /**
     * Message codes dispatched by handleMessage on the render thread.
     */
    private final int MSG_START_PREVIEW = 1;
    private final int MSG_STOP_RECORD = 2;
    private final int MSG_RELEASE = 3;
    private final int MSG_ENCODE_FRAME = 5;
    private final int MSG_LOCK_FRAME = 6;

    /**
     * Size of the preview output target. startPreview keeps the previous value when it is passed
     * null.
     */
    private BaseBeautyPage targetSize;

    /**
     * Upper bounds used to scale large images down and to choose the preview and output size; set
     * with setOutputSize.
     */
    private int outWidth = 720;
    private int outHeight = 1280;

    /**
     * Overwritten from outputSize in startEncoding before the encoder is configured, so values set
     * through setEncodeParams do not reach the encoder.
     */
    private int encodeWidth = 720;
    private int encodeHeight = 1280;
    private int frameRate = 25;
    private int videoBitrate = 5000 * 1000;
    /**
     * totalFrameCount is the number of frames to encode. encodedFrameCount counts ticks, and
     * lastEncodedFrame is the tick at which the current image started.
     */
    private int totalFrameCount;
    private int encodedFrameCount;
    private int lastEncodedFrame = 0;
    private boolean encodeFinished;

    //音频编码相关
    private int audioSampleRate = 44100;
    private int audioChannels = 2;
    private int audioBufferSize = 4096;
    private int audioBitrate = 128000;
    /**
     * Samples per audio buffer. With 2 channels at 16 bits one buffer is 1024 * 2 * 16 / 8 = 4096
     * bytes.
     */
    private int audioFrameSize = 1024;
    private int audioBitsPerSample = 16;
    /**
     * Running timestamp of the next audio buffer in microseconds, advanced in writeSilentAudio.
     */
    private int audioPtsUs = 0;
    /**
     * Set when there is no audio path, so writeSilentAudio writes buffers without a decoder.
     */
    private boolean audioSkipped = false;

    /**
     * Video timestamps in milliseconds, queued in renderOneFrame and taken in FIFO order by
     * nextVideoPts for the encoder's PtsSupplier.
     */
    private LinkedList<Long> ptsQueue = new LinkedList<>();
    private float audioProgress = 0, videoProgress = 0;
    private Object encoderSurface;
    private String outputPath;
    /**
     * First audio timestamp reported by the encoder. It stays -1 until onAudioPts runs, and audio
     * progress is measured from it.
     */
    private long firstAudioPts = -1;
    private String audioPath;
    private int audioStartOffset;
    private int audioEndOffset;
    private int totalDurationMs;
    private boolean hasWatermark;
    private boolean audioFinished;

    /**
     * Floor for the preview and output size when every chosen image size is smaller than this in
     * both dimensions.
     */
    private static final int minPreviewWidth = 375;
    private static final int minPreviewHeight = 550;

    private List<FrameInfo> frameInfos = new ArrayList<>();
    private Boolean previewRunning = false;
    /**
     * needFirstFrame shortens the first preview interval by frameOffsetMs. needInitialFrame makes
     * the next renderOneFrame load the first image.
     */
    private boolean needFirstFrame = true;
    private boolean needInitialFrame = true;
    private int currentFrameIndex = 0;

    /**
     * Per-frame hooks: onFrameTick advances or encodes through encodeFrameLoop, and onRenderFrame
     * sets timing through renderOneFrame.
     */
    RenderHost.RenderCallback2 renderCallback = new RenderHost.RenderCallback2() {
        @Override
        public void onFrameTick() {
            encodeFrameLoop();
        }

        @Override
        public Object onRenderFrame() {
            renderOneFrame();
            return null;
        }
    };

    /**
     * Routes the renderer's init to initBitmaps, and the Message objects posted through
     * postCustomData to handleMessage.
     */
    RenderHost.RenderCallback renderMessageCallback = new RenderHost.RenderCallback() {
        @Override
        public void onInit() {
            initBitmaps();
        }

        @Override
        public void onMessage(Object object) {
            handleMessage(object);
        }
    };

    /**
     * Maps renderer lifecycle events to this class: start begins encoding, stop and release tear
     * down the encoder, and errors go to reportError.
     */
    RenderHost.RenderListener renderListener = new RenderHost.RenderListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void onStart() {
            startEncoding();
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onReset() {
            // Clearing the cache and previewRunning lets the next startPreview call go through
            // instead of being skipped as already running.
            if (frameCache != null) {
                frameCache.clear();
            }
            previewRunning = false;
        }

        @Override
        public void onRelease() {
            releaseResources();
        }

        @Override
        public void onStop() {
            stopRecorder();
        }

        @Override
        public void onError(String tag, int errCode, String errStr) {
            reportError(tag, errCode, errStr);
        }

        @Override
        public void onFrame(Object object) {
        }
    };

    /**
     * Asks the transition filter for a cover image built from the cached frame at framIndex, then
     * writes it as a quality-100 JPEG. Nothing happens, and no callback fires, when there is no
     * frame cache or no transition filter.
     */
    public void saveCoverFrame(final String path, int framIndex){
        if (frameCache != null) {
            FrameInfo frame = frameCache.frameAt(framIndex);
            if (videoProcessFilter != null) {
                videoProcessFilter.lockCoverFrame(frame.getBitmap(), new CoverFrameFilter.CoverFrameCallback() {
                    @Override
                    public void onCoverFrame(Bitmap bitmap) {
                        // A null bitmap from the filter counts as failure, and no file is written.
                        if (bitmap == null){
                            if (coverCallback != null) {
                                coverCallback.onFailed();
                            }
                        } else {
                            try {
                                // The file name is appended directly to path, so a directory needs
                                // a trailing separator: "/a/b/" gives "/a/b/CoverFrame.jpg".
                                File file = new File(path + "CoverFrame.jpg");
                                if (!file.exists()){
                                    file.getParentFile().mkdirs();
                                    file.createNewFile();
                                }
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                // The finally block closes the stream even if compress throws.
                                // That exception then reaches the catch below and is reported as
                                // onFailed.
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                    fileOutputStream.flush();
                                } finally {
                                    fileOutputStream.close();
                                }
                                if (coverCallback != null){
                                    coverCallback.onComplete();
                                }
                            } catch (Exception e){
                                MDLog.i("CoverFrame", "The Cover frame obtain failed !!!");
                                if (coverCallback != null) {
                                    coverCallback.onFailed();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Only when enabled together with the watermark does it add extra frames to the count. While
     * enabled, it also stops frameOffsetMs from shortening the first preview image.
     */
    private boolean coverFrameEnabled = false;
    private ResultCallback coverCallback = null;

    /**
     * frameLocked is set by lockFrame and cleared by unlockFrame. While set, both render hooks
     * stop advancing images. frameLock guards the flag, and encodeLock serializes encodeFrameLoop
     * and gives it a 15 ms pause.
     */
    private boolean frameLocked = false;
    private Object frameLock = new Object();
    private Object encodeLock = new Object();

    /**
     * Called on each renderer tick. In render mode 2, which startRender selects, it counts encoded
     * frames and switches images at fixed frame counts. In any other mode it switches images by
     * elapsed wall-clock time.
     */
    private void encodeFrameLoop() {
        synchronized (frameLock) {
            if (frameLocked) {
                // While a frame is locked, it only asks for another render so the locked bitmap
                // stays on screen, and no counters move.
                renderThread.requestRender();
                return;
            }
        }
        synchronized (encodeLock) {
            if (renderThread.getRenderMode() == 2) {
                encodedFrameCount++;
                if (encodedFrameCount < totalFrameCount) {
                    // Tick at which the current image ends: frames per image plus the tick where
                    // it began. At 3000 ms and 25 fps that is 75, so switches happen at 75, 150,
                    // 225. Because takeNextFrame updates frameDurationMs, the next interval uses
                    // the new image's duration.
                    int updateFrame = (int) (frameDurationMs * frameRate * 1.0f / 1000) + lastEncodedFrame;
                    if (encodedFrameCount == updateFrame) {
                        if (lastBitmap != null) {
                            lastBitmap.recycle();
                            lastBitmap = null;
                        }
                        lastEncodedFrame = encodedFrameCount;
                        renderFrame(currentBitmap);
                    }
                    // The current bitmap is pushed on every tick, not only at switches, so each
                    // encoded frame carries an image.
                    renderThread.updateBitmap(currentBitmap);
                    try {
                        // Waits up to 15 ms while releasing encodeLock before requesting the next
                        // render, which paces the encode loop.
                        encodeLock.wait(15);
                        renderThread.requestRender();
                    } catch (Exception e) {
                        MDLog.e("ImageMove", e.toString());
                    }
                    // Fraction of frames done, for example 150 of 225 gives about 0.67.
                    videoProgress = encodedFrameCount * 1.0f / totalFrameCount;
                    MDLog.i("ImageMove", "after render codec data , encodecnt " + encodedFrameCount
                            + " audio progress " + audioProgress + " video progress " + videoProgress);
                    notifyProgress(audioProgress, videoProgress);
                } else {
                    // Once the count reaches totalFrameCount, video is complete. checkFinish
                    // finishes the renderer only if audio has also finished.
                    MDLog.i("ImageMove", "audio encode render complete !");
                    encodeFinished = true;
                    videoProgress = 1;
                    notifyProgress(audioProgress, videoProgress);
                    checkFinish();
                }

            } else {
                // The first preview tick only records the start time, so the first switch happens
                // one full interval later.
                if (lastRenderTimeMs == 0) {
                    lastRenderTimeMs = System.currentTimeMillis();
                } else {
                    long surplus = System.currentTimeMillis() - lastRenderTimeMs;
                    // Before the first switch, frameOffsetMs is treated as time already elapsed,
                    // unless cover frames are enabled.
                    if (needFirstFrame && !coverFrameEnabled) {
                        surplus += frameOffsetMs;
                    }
                    // Time left for the current image. For example, with 3000 ms per image and
                    // 3100 ms elapsed, needPre is -100, so the next image is loaded and the clock
                    // restarts.
                    long needPre = frameDurationMs - surplus;
                    if (needPre <= 0) {
                        if (lastBitmap != null) {
                            lastBitmap.recycle();
                            lastBitmap = null;
                        }
                        renderFrame(currentBitmap);
                        lastRenderTimeMs = System.currentTimeMillis();
                        needFirstFrame = false;
                    }
                }
            }
        }
    }

    /**
     * Runs before each render. In mode 2 it gives the frame a timestamp of encodedFrameCount *
     * 1000 / frameRate ms (frame 50 at 25 fps is 2000 ms) and queues the same value for the
     * encoder. In other modes it passes -1.
     */
    private void renderOneFrame() {
        synchronized (frameLock) {
            if (frameLocked) {
                return;
            }
        }
        if (renderThread.getRenderMode() == 2) {
            MDLog.i("ImageMove", "before render one frame encode cnt " + encodedFrameCount);
            renderThread.setNextPts((long) (encodedFrameCount * (1000f / frameRate)));
            ptsQueue.addLast((long) (encodedFrameCount * (1000f / frameRate)));
        } else {
            renderThread.setNextPts(-1);
        }
        // After a reset, the first render loads the first image through renderFrame(null), so
        // there is no previous bitmap for the transition.
        if (needInitialFrame) {
            renderFrame(null);
            needInitialFrame = false;
        }
    }

    /**
     * Handles MSG_RELEASE from finishEncoding: it stops rendering, releases the encoder and
     * decoder, and then calls the FinishCallback passed to finishEncoding.
     */
    private synchronized void releaseRender() {
        if (null != renderThread) {
            renderThread.stopRendering();
            stopRecorder();
            if (completeCallback != null) {
                completeCallback.onFinish();
            }
        }
    }

    /**
     * Writes one audio buffer and then posts MSG_ENCODE_FRAME again, so each call schedules the
     * next. The loop ends when audioPtsUs passes the video length plus 40 ms (9000 ms stops after
     * 9,040,000 µs), or when the encoder is gone.
     */
    private synchronized void writeSilentAudio() {
        int totalDurationMs = this.totalDurationMs + 40;
        if (encoder != null) {
            if (audioPtsUs <= (totalDurationMs * 1000)) {
                int totalAudioBytes = audioFrameSize * audioChannels * audioBitsPerSample / 8;
                // With an active decoder, the buffer is filled from it, and the timestamp advances
                // only when writeBuffer returns true. The message is posted again either way.
                if (audioDecoder != null && !audioSkipped) {
                    AudioBuffer audioBuffer = new AudioBuffer(totalAudioBytes);
                    if (audioDecoder.writeBuffer(audioBuffer.getBuffer(), totalAudioBytes)) {
                        audioBuffer.setTiming(totalAudioBytes, 0, 0, audioPtsUs, 0);
                        encoder.writeAudio(audioBuffer);
                        // Each buffer advances the timestamp by audioFrameSize * 1e6 /
                        // audioSampleRate microseconds, about 23220 at 1024 samples and 44100 Hz.
                        // The int field truncates the fraction of each sum.
                        float ptsMs = audioFrameSize * 1e6f / audioSampleRate;
                        audioPtsUs += ptsMs;
                    }
                } else {
                    // Without a decoder, a newly created AudioBuffer is handed to the encoder with
                    // the running timestamp, and nothing is written into it.
                    AudioBuffer audioBuffer = new AudioBuffer(totalAudioBytes);
                    audioBuffer.setTiming(totalAudioBytes, 0, 0, audioPtsUs, 0);
                    encoder.writeAudio(audioBuffer);
                    float ptsMs = audioFrameSize * 1e6f / audioSampleRate;
                    audioPtsUs += ptsMs;
                }
                sendMessage(MSG_ENCODE_FRAME);
            }
        }
    }

    /**
     * Errors go to errorListener while a preview is running, and to progressListener otherwise,
     * formatted as "[tag]:[text]".
     */
    private void reportError(String tag, int errCode, String errStr) {
        if (previewRunning) {
            if (null != errorListener) {
                errorListener.onError(errCode, "[" + tag + "]:[" + errStr + "]");
            }
        } else {
            if (null != progressListener) {
                progressListener.onError(errCode, "[" + tag + "]:[" + errStr + "]");
            }
        }
    }

    /**
     * Takes the oldest queued timestamp and converts milliseconds to microseconds (2000 becomes
     * 2000000). An empty queue yields 0.
     */
    private long nextVideoPts() {
        long ret = 0;
        if (ptsQueue.size() > 0) {
            long queue = ptsQueue.pollFirst();
            MDLog.i("ImageMove", " get video pts is " + queue);
            ret = queue * 1000;
        } else {
            ret = 0;
        }
        return ret;
    }

    /**
     * Rebuilds frames from imagePaths, which must not be null, and sets the render size. The first
     * call replays any preview requested before init, and later calls restart the renderer.
     */
    private synchronized void initBitmaps() {
        if (null != frameCache) {
            frameCache.clear();
        }
        BaseBeautyPage size = decodeImageInfo();
        if (frameCache != null) {
            frameCache.setFrames(frameInfos);
        }
        // Length in milliseconds of the counted frames: 225 frames at 25 fps gives 9000.
        totalDurationMs = (int) (totalFrameCount * (1000f / frameRate));
        // The chosen image size only picks between the two fixed sizes. If it is under 375x550 in
        // both dimensions, that floor is used (300x500 becomes 375x550). Otherwise outWidth x
        // outHeight is used, as for 400x500 or anything larger.
        if (size.width() <= outWidth && size.height() <= outHeight){
            if (size.width() < minPreviewWidth && size.height() < minPreviewHeight){
                outputSize = previewSize = new BaseBeautyPage(minPreviewWidth, minPreviewHeight);
            } else {
                previewSize = new BaseBeautyPage(outWidth, outHeight);
                outputSize = new BaseBeautyPage(outWidth, outHeight);
            }
        } else {
            outputSize = previewSize = new BaseBeautyPage(outWidth, outHeight);
        }
        MDLog.i("jdoe", "init bitmap size " + previewSize.toString() + " post update image size cur bitmap is " + (currentBitmap == null ? "null" : "not null"));
        renderThread.setRenderSize(previewSize);
        if (!inited) {
            inited = true;
            if (pendingPreview) {
                pendingPreview = false;
                if (pendingSource != null) {
                    startPreview(pendingSource, targetSize);
                }
            }
        } else {
            MDLog.i("jdoe", "Already inited !");
            renderThread.start();
        }
    }

    /**
     * Index last passed to requestLockFrame, or -1. It stops the same index from being requested
     * twice in a row.
     */
    int lockedFrameIndex = -1;

    /**
     * Runs on the render thread for MSG_LOCK_FRAME. Holding frameLock until frameLocked is set
     * means the tick hooks see the flag only after the filter and renderer already have the locked
     * bitmap.
     */
    private void lockFrame(int frameIndex) {
        synchronized (frameLock) {
            FrameInfo frameInfo = frameCache.frameAt(frameIndex);
            if (frameInfo != null && videoFilter != null && renderThread != null) {
                MDLog.i("jdoe", "handle lock frame " + frameIndex);
                lockBitmap(frameInfo.getBitmap());
                renderThread.setFrameBlocking(false);
                renderThread.updateBitmap(frameInfo.getBitmap());
                renderThread.requestRender();
                frameLocked = true;
            } else {
                // If the frame, filter or renderer is missing, frameLocked is left unchanged and
                // only an error is logged.
                MDLog.e("ImageMove", "Can't decode given index=" + frameIndex + " bitmap");
            }
        }
    }

    /**
     * Audio timestamps reported by the encoder. Progress is (pts - first) / totalDurationMs, for
     * example 4500 over 9000 gives 0.5. audioFinished is set only once, at the first value of 1 or
     * more.
     */
    private void onAudioPts(long pts) {
        MDLog.i("ImageMove", "Audio encode pts " + pts + " diff " + (pts - firstAudioPts) + " mixaudioduration " + (audioEndOffset - audioStartOffset) + " totoal duratin " + totalDurationMs);
        if (firstAudioPts < 0) {
            firstAudioPts = pts;
        }
        audioProgress = (pts - firstAudioPts) * 1.0f / totalDurationMs;
        MDLog.i("ImageMove", "Audio progress " + audioProgress);
        notifyProgress(audioProgress, videoProgress);
        if (audioProgress >= 1.0f && !audioFinished) {
            audioFinished = true;
            checkFinish();
        }
    }

    /**
     * Runs when the renderer releases. It frees the encoder, decoder, cache and bitmaps. Clearing
     * inited makes the next initBitmaps replay a pending preview, and clearing imagePaths stops
     * setImages from treating the next list as unchanged.
     */
    private void releaseResources() {
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
        if (audioDecoder != null) {
            audioDecoder.release();
            audioDecoder = null;
        }
        if (frameCache != null) {
            frameCache.release();
            frameCache = null;
        }
        pendingPreview = inited = false;
        if (lastBitmap != null && !lastBitmap.isRecycled()) {
            lastBitmap.recycle();
        }
        lastBitmap = null;
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        currentBitmap = null;
        errorListener = null;
        imagePaths = null;
        frameInfos = new ArrayList<>();
    }

    /**
     * Handles MSG_STOP_RECORD, which startEncode posts. It recounts frames, reloads the cache with
     * the current frameInfos, recycles bitmaps so playback starts again from the first image, and
     * restarts the preview if it is not running.
     */
    private synchronized void restartPreview() {
        MDLog.i("jdoe", "handle restart preview !!");
        computeTotalFrames();
        if (frameCache == null) {
            frameCache = new FrameCache();
        } else {
            frameCache.clear();
        }
        frameCache.setFrames(frameInfos);
        recycleBitmaps();
        if (videoProcessFilter != null) {
            videoProcessFilter.reset();
        }
        if (!previewRunning) {
            // pendingSource may be null after updateSource. startPreview then returns early unless
            // a targetSize is already set.
            startPreview(pendingSource, targetSize);
        }
    }

    /**
     * Called from the renderer's onStart. computeDuration must run before setupAudio, which uses
     * totalDurationMs for the audio range. The decoder starts only after the encoder is prepared,
     * and the final MSG_ENCODE_FRAME starts the writeSilentAudio loop.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void startEncoding() {
        resetEncodeState();
        computeDuration();
        try {
            setupAudio();
        } catch (Exception e) {
            reportError(TAG, 4, "Creaate Media audio encoder error !");
            return;
        }
        try {
            encodeWidth = outputSize.width();
            encodeHeight = outputSize.height();
            setupEncoder();
            // setupEncoder has already reported the failure and left encoder null, so the method
            // returns here without reporting again.
            if (encoder == null) {
                return;
            }
            if (audioDecoder != null) {
                audioDecoder.start();
            }
        } catch (Exception e) {
            reportError(TAG, 3, "Creaate Media encoder error !");
            return;
        }
        MDLog.i("ImageMove", "Addcodec surface to render target and update image&screen size to ["
                + outputSize.toString() + "]");
        if (encoderSurface != null) {
            renderThread.setEncoderSurface(encoderSurface);
        }
        // Renderer output switches from the preview surface to the encoder input at the output
        // size.
        renderThread.setOutputTarget(encoderSurface, outputSize);
        renderThread.setRenderSize(outputSize);
        renderThread.requestRender();
        renderThread.start();
        if (videoProcessFilter != null) {
            videoProcessFilter.reset();
        }
        sendMessage(MSG_ENCODE_FRAME);
    }

    /**
     * Releases the encoder and decoder. Completion is reported only when both the video and audio
     * flags were set; otherwise the stop is silent. The encode state is then reset.
     */
    private void stopRecorder() {
        MDLog.i("ImageMove", "Stop recorder !!");
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
        if (audioDecoder != null) {
            audioDecoder.release();
            audioDecoder = null;
        }
        if (encodeFinished && audioFinished) {
            notifyProgress(1, 1);
            if (null != progressListener) {
                progressListener.onComplete();
            }
        }
        resetEncodeState();
    }

    /**
     * Handles MSG_START_PREVIEW with the copied image list. After initBitmaps, it resets the
     * preview clock, the transition filter and the bitmaps so the first image loads on the next
     * render, drains the renderer, and signals doneCallback.
     */
    private void handleUpdateImages(final Message msg) {
        if (null != msg.obj) {
            imagePaths = (List<String>) msg.obj;
            if (frameCache == null) {
                frameCache = new FrameCache();
            } else {
                frameCache.clear();
            }
            if (null != imagePaths) {
                MDLog.i("jdoe", "handle init bitmap in update Image list list size is " + imagePaths.size());
                initBitmaps();
                lastRenderTimeMs = 0;
            }
            if (videoProcessFilter != null) {
                videoProcessFilter.reset();
            }
            recycleBitmaps();
            flushRender();
            if (doneCallback != null) {
                doneCallback.done();
            }
        }
    }

    /**
     * The object is always an android.os.Message posted by this class. Codes not listed are
     * ignored.
     */
    private void handleMessage(Object object) {
        Message msg = (Message) object;
        switch (msg.what) {
            case MSG_START_PREVIEW:
                handleUpdateImages(msg);
                break;
            case MSG_STOP_RECORD:
                restartPreview();
                break;
            case MSG_RELEASE:
                releaseRender();
                break;
            case MSG_ENCODE_FRAME:
                writeSilentAudio();
                break;
            case MSG_LOCK_FRAME:
                lockFrame((Integer) msg.obj);
                break;
        }
    }

    private synchronized void lockBitmap(Bitmap bitmap) {
        MDLog.i("jdoe", "lock bitmap");
        if (videoProcessFilter != null) {
            videoProcessFilter.lockFrame(bitmap);
        }
    }

    private void resetFilter() {
        if (videoProcessFilter != null) {
            videoProcessFilter.reset();
        }
    }

    /**
     * Advances the cache to the next frame and sets the timing for it. Index 0 resets the
     * transition filter. With a watermark, the last image lasts 6000 ms and turns on the post
     * watermark; other images take their listed duration. Returns null when there is no cache or
     * no further frame.
     */
    private synchronized Bitmap takeNextFrame() {
        if (frameCache != null) {
            FrameInfo info = frameCache.nextFrame();
            if (info != null) {
                MDLog.e("jdoe", "get next frame ! info index is " + info.getIndex());
                currentFrameIndex = info.getIndex();
                if (currentFrameIndex == 0) {
                    resetFilter();
                }
                // Reads imagePaths, so it must be set whenever a watermark is enabled.
                if (hasWatermark && currentFrameIndex == imagePaths.size() - 1) {
                    if (videoProcessFilter != null) {
                        videoProcessFilter.startPostWatermark(true);
                    }
                    frameDurationMs = 6000;
                    frameOffsetMs = 0;
                } else {
                    if (videoProcessFilter != null) {
                        videoProcessFilter.startPostWatermark(false);
                    }
                    if (frameDurations != null && currentFrameIndex < frameDurations.size()) {
                        frameDurationMs = (int) (frameDurations.get(currentFrameIndex) * 1000);
                    } else {
                        // A missing duration keeps the current frameDurationMs, matching the
                        // counting in computeTotalFrames.
                    }
                    frameOffsetMs = 0;
                }
                return info.getBitmap();
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Without a duration list, the length follows the frame count. With a list, the length is the
     * sum of the listed durations and the count is derived from it: [2.5, 3.0, 3.5] gives 9000 ms
     * and 225 frames at 25 fps. That replaces computeTotalFrames' count, including its watermark
     * frames.
     */
    private void computeDuration() {
        computeTotalFrames();
        totalDurationMs = (int) (totalFrameCount * (1000f / frameRate));
        if (frameDurations != null) {
            totalDurationMs = 0;
            for (float f : frameDurations) {
                totalDurationMs += f * 1000;
            }
            totalFrameCount = (int) (frameRate * totalDurationMs * 1.0f / 1000);
        }
    }

    /**
     * Besides freeing both bitmaps, it restarts the preview clock and the first-frame flags, and
     * clears lockedFrameIndex so any index can be locked again.
     */
    private synchronized void recycleBitmaps() {
        if (lastBitmap != null && !lastBitmap.isRecycled()) {
            lastBitmap.recycle();
        }
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        MDLog.e("jdoe", "bitmap is recycled ");
        currentBitmap = null;
        lastBitmap = null;
        lastRenderTimeMs = 0;
        needInitialFrame = true;
        needFirstFrame = true;
        lockedFrameIndex = -1;
    }

    /**
     * Counts frames as frameRate times each image's seconds, with the first image shortened by
     * frameOffsetMs. Three 3000 ms images at 25 fps give 225. As a side effect, frameDurationMs is
     * left at the last listed duration. imagePaths must not be null.
     */
    private void computeTotalFrames() {
        totalFrameCount = 0;
        for (int i = 0; i < imagePaths.size(); i++) {
            if (frameDurations != null && i < frameDurations.size()) {
                frameDurationMs = (int) (frameDurations.get(i) * 1000);
            }
            if (totalFrameCount == 0) {
                totalFrameCount += frameRate * ((frameDurationMs - frameOffsetMs) * 1.0f / 1000);
            } else {
                totalFrameCount += frameRate * (frameDurationMs * 1.0f / 1000);
            }
        }
        // A watermark with cover frames adds one more interval plus one second of frames: 75 + 25
        // at 3000 ms and 25 fps.
        if (hasWatermark && coverFrameEnabled) {
            totalFrameCount += frameRate * (frameDurationMs * 1.0f / 1000);
            totalFrameCount += frameRate;
        }
    }

    /**
     * Clears counters, progress, audio timestamps and bitmaps so a new encode starts from frame 0.
     */
    private void resetEncodeState() {
        recycleBitmaps();
        encodeFinished = false;
        audioFinished = false;
        videoProgress = 0;
        audioProgress = 0;
        encodedFrameCount = 0;
        lastEncodedFrame = 0;
        audioPtsUs = 0;
        audioSkipped = false;
    }

    /**
     * Posts the code to the render thread's queue, where handleMessage runs it.
     */
    private void sendMessage(int what) {
        Message m = new Message();
        m.what = what;
        renderThread.postCustomData(m);
    }

    private void sendMessageWithObject(int what, Object object) {
        Message m = new Message();
        m.what = what;
        m.obj = object;
        renderThread.postCustomData(m);
    }

    private void setOutputPath(String path) {
        outputPath = path;
    }

    /**
     * Groups candidate frame sizes by aspect ratio rounded to two decimals.
     */
    Map<Float, List<BaseBeautyPage>> frameSizeMap = new HashMap<>();

    private void addFrameSize(float ratio, int width, int height) {
        // Rounds the ratio to two decimals, so 0.5625 becomes 0.56 and 1.3333 becomes 1.33, and
        // near-equal shapes share a key.
        ratio = Math.round(ratio * 100) * 1.0f / 100;
        if (frameSizeMap.containsKey(ratio)) {
            List<BaseBeautyPage> list = frameSizeMap.get(ratio);
            list.add(new BaseBeautyPage(width, height));
        } else {
            List<BaseBeautyPage> sizes = new ArrayList<>();
            sizes.add(new BaseBeautyPage(width, height));
            frameSizeMap.put(ratio, sizes);
        }
    }

    /**
     * Reads only image bounds, without pixels. For each image it adds a FrameInfo with a downscale
     * factor and EXIF rotation, counts frames, and records the target size by aspect ratio. It
     * returns the size of the most common shape, or the largest image when no shape repeats.
     */
    private BaseBeautyPage decodeImageInfo() {
        frameInfos.clear();
        frameSizeMap.clear();
        totalFrameCount = 0;
        BaseBeautyPage maxSize = new BaseBeautyPage(0, 0);
        for (int i = 0; i < imagePaths.size(); i++) {
            String path = imagePaths.get(i);
            if (frameDurations != null && i < frameDurations.size()) {
                frameDurationMs = (int) (frameDurations.get(i) * 1000);
            }
            BitmapFactory.Options options;
            int scale = 1;
            try {
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without
                // allocating pixels.
                BitmapFactory.decodeFile(path, options);
                if (options.outWidth * options.outHeight > maxSize.height() * maxSize.width()) {
                    maxSize = new BaseBeautyPage(options.outWidth, options.outHeight);
                }
                if (totalFrameCount == 0) {
                    totalFrameCount += frameRate * ((frameDurationMs - frameOffsetMs) * 1.0f / 1000);
                } else {
                    totalFrameCount += frameRate * (frameDurationMs * 1.0f / 1000);
                }
                int degree = ImageUtils.getBitmapDegree(path);
                int width, height;
                // A 90 or 270 degree rotation swaps width and height. Any other value than 0, 90,
                // 180 or 270 gives a 0x0 size.
                switch (degree) {
                    case 0:
                    case 180:
                        width = options.outWidth;
                        height = options.outHeight;
                        break;
                    case 90:
                    case 270:
                        width = options.outHeight;
                        height = options.outWidth;
                        break;
                    default:
                        width = height = 0;
                        break;
                }
                if (options.outWidth > outWidth || options.outHeight > outHeight) {
                    // Images wider than the output shape are fit to outWidth, and others to
                    // outHeight. For example, 2160x1620 against 720x1280 has ratio 1.33 > 0.56, so
                    // the scale is 3 and the size is 720x540.
                    if (width * 1.0f / height > outWidth * 1.0f / outHeight) {
                        scale = (int) (width * 1.0f / outWidth);
                        addFrameSize(width * 1.0f / height, outWidth, (int) (outWidth / (width * 1.0f / height)));
                    } else {
                        scale = (int) (height * 1.0f / outHeight);
                        addFrameSize(width * 1.0f / height, (int) (outHeight * (width * 1.0f / height)), outHeight);
                    }
                } else {
                    scale = 1;
                    addFrameSize(width * 1.0f / height, width, height);
                }
                FrameInfo frameInfo = new FrameInfo(path, scale, degree);
                frameInfos.add(frameInfo);
            } catch (Exception e) {
                MDLog.e("ImageMove", "Decoder one frame error !", e);
            }
        }
        if (hasWatermark && coverFrameEnabled) {
            totalFrameCount += frameRate * (frameDurationMs * 1.0f / 1000);
            totalFrameCount += frameRate;
        }
        // First pass finds the largest number of images sharing one ratio.
        int maxCount = 0;
        Iterator<Float> iterator = frameSizeMap.keySet().iterator();
        while (iterator.hasNext()) {
            List<BaseBeautyPage> list = frameSizeMap.get(iterator.next());
            if (list != null && list.size() > maxCount) {
                maxCount = list.size();
            }
        }
        // Among groups of that size, counting only when more than one image shares a ratio, the
        // group whose best size covers the most pixels decides the result.
        int maxWH = 0;
        iterator = frameSizeMap.keySet().iterator();
        while (iterator.hasNext()) {
            List<BaseBeautyPage> list = frameSizeMap.get(iterator.next());
            if (list.size() == maxCount && maxCount > 1) {
                BaseBeautyPage beautyPage = pickBestSize(list);
                if (maxWH < beautyPage.width() * beautyPage.height()) {
                    maxWH = beautyPage.width() * beautyPage.height();
                    maxSize = new BaseBeautyPage(beautyPage.width(), beautyPage.height());
                }
            }
        }
        return maxSize;

    }

    /**
     * Called from both the video and audio completion paths. The renderer is finished only when
     * both flags are set.
     */
    private synchronized void checkFinish() {
        if (audioFinished && encodeFinished) {
            renderThread.flush();
            renderThread.finish();
        }
    }

    /**
     * The given bitmap becomes the previous image and the next cached frame becomes current. Both
     * go to the transition filter, and the current one goes to the renderer.
     */
    private void renderFrame(Bitmap bitmap) {
        if (lastBitmap != null && !lastBitmap.isRecycled()) {
            lastBitmap.recycle();
            lastBitmap = null;
        }
        lastBitmap = bitmap;
        currentBitmap = takeNextFrame();
        updatePreview(lastBitmap, currentBitmap);
        renderThread.updateBitmap(currentBitmap);
    }

    /**
     * With no audio path, audio is skipped. Otherwise the range length is the video length when no
     * end offset is given, or end minus start when that is positive, and 0 otherwise. Start 2000
     * with end 0 and a 9000 ms video gives (2000, 9000); start 1000 with end 5000 gives (1000,
     * 4000).
     */
    private void setupAudio() {
        if (null == audioPath) {
            MDLog.i("jdoe", "Do not have audio source, path is null");
            audioSkipped = true;
        } else {
            MDLog.i("jdoe", "Create audio decoder ! file path[" + audioPath + "]");
            audioDecoder = new AudioDecoder();
            int duration = 0;
            if (totalDurationMs > 0 && audioEndOffset <= 0) {
                duration = totalDurationMs;
            } else if (audioEndOffset - audioStartOffset > 0) {
                duration = audioEndOffset - audioStartOffset;
            }
            audioDecoder.setRange(audioStartOffset, duration);
            audioDecoder.setSource(audioPath);
            audioDecoder.setMixEnabled(true);
            audioDecoder.configure(audioSampleRate, audioChannels, 16);
        }
    }

    /**
     * The filter gets a fixed 25, not the frameRate field.
     */
    private synchronized void updatePreview(Bitmap beforeBitmap, Bitmap afterBitmap) {
        MDLog.i("jdoe", "before bitmap is " + (beforeBitmap == null ? " null" : "not null") + " after is " + (afterBitmap == null ? "null" : "not null"));
        if (videoProcessFilter != null) {
            videoProcessFilter.setTransferFieldImage(beforeBitmap, afterBitmap);
            videoProcessFilter.setFrameRate(25);
        }
    }

    /**
     * Configures video and audio, then prepares. If preparation fails, the encoder is released,
     * set to null and reported with code 3. The input surface is read only after a successful
     * prepare, and video timestamps are supplied from ptsQueue.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setupEncoder() {
        MDLog.i("ImageMove", "Create encoder ,Out path is [" + outputPath + "]");
        encoder = new VideoEncoder();
        encoder.setOutputPath(outputPath);
        encoder.configureVideo(encodeWidth, encodeHeight, frameRate, videoBitrate, 1, 0,
                VideoEncoder.DEFAULT_FORMAT);
        encoder.configureAudio(audioSampleRate, 16, audioChannels, audioBitrate, audioBufferSize);
        encoder.setAudioPtsListener(new VideoEncoder.AudioPtsListener() {
            @Override
            public void onAudioPts(long pts) {
                ComposeImageMovieManager.this.onAudioPts(pts);
            }
        });
        encoder.prepare();
        if (!encoder.isPrepared()) {
            encoder.release();
            encoder = null;
            reportError("Encoder", 3,
                    "Create encoder error !");
            return;
        }
        encoderSurface = encoder.getInputSurface();
        encoder.setPtsSupplier(new VideoEncoder.PtsSupplier() {
            @Override
            public long nextPts() {
                return nextVideoPts();
            }
        });

    }

    /**
     * Clamps both fractions to 1 and reports the smaller, so audio 0.8 with video 0.6 reports 0.6.
     * Only the local copies are clamped, not the fields.
     */
    private void notifyProgress(float audioProgress, float videoProgress) {
        float realProgress;
        if (progressListener != null) {
            if (audioProgress > 1) {
                audioProgress = 1;
            }
            if (videoProgress > 1) {
                videoProgress = 1;
            }
            realProgress = (audioProgress > videoProgress) ? videoProgress : audioProgress;
            progressListener.onProgress(realProgress);
        }
    }

    /**
     * Returns the most frequent pixel area in the list. On a tie, the first size to reach the
     * count wins, and if every area appears once, the largest is returned. For areas [A, B, A] it
     * returns A.
     */
    private BaseBeautyPage pickBestSize(List<BaseBeautyPage> beautyPages) {
        Map<Integer, Integer> sizeCount = new HashMap<>();
        int maxCount = 0;
        int maxWH = 0;
        BaseBeautyPage goodSize = null;
        BaseBeautyPage maxWHSize = null;
        Iterator<BaseBeautyPage> iterator = beautyPages.iterator();
        while (iterator.hasNext()) {
            BaseBeautyPage frame = iterator.next();
            int wh = frame.width() * frame.height();
            if (maxWH < wh) {
                maxWH = wh;
                maxWHSize = frame;
            }
            Integer size = sizeCount.get(wh);
            if (size == null) {
                sizeCount.put(wh, 1);
            } else {
                sizeCount.put(wh, size + 1);
            }
            if (sizeCount.get(wh) > maxCount) {
                maxCount = sizeCount.get(wh);
                goodSize = frame;
            }
        }
        return maxCount == 1 ? maxWHSize : goodSize;
    }

    /**
     * Instance initializers run in source order, so the three callback fields above are already
     * assigned when the block below registers them.
     */
    private TimerBitmapRenderer renderThread = new TimerBitmapRenderer("BmpRenThr");


    {
        renderThread.setInitCallback(renderCallback);
        renderThread.setCallback(renderMessageCallback);
        renderThread.setRenderListener(renderListener);
    }

    /**
     * Outcome of saveCoverFrame, set through setCompleteCallback.
     */
    public interface ResultCallback {
        void onComplete();

        void onFailed();
    }

    /**
     * Signalled on the render thread after a new image list has been loaded.
     */
    public interface DoneCallback {
        public void done();
    }

    /**
     * Also used as the type of errorListener, which only receives onError.
     */
    public interface ProgressListener {
        void onProgress(float progress);

        void onComplete();

        void onError(int error, String message);
    }

    /**
     * Ignores a repeat of the last requested index. Otherwise it stops the render and queues
     * MSG_LOCK_FRAME for the render thread.
     */
    public void requestLockFrame(int frame) {
        synchronized (this) {
            if (renderThread != null && lockedFrameIndex != frame) {
                MDLog.i("jdoe", "Lock frame index is " + frame);
                lockedFrameIndex = frame;
                stopRenderCommand();
                sendMessageWithObject(MSG_LOCK_FRAME, frame);
            }
        }
    }

    /**
     * Lets both render hooks advance images again, and allows the same index to be locked later.
     */
    public void unlockFrame() {
        synchronized (frameLock) {
            frameLocked = false;
            lockedFrameIndex = -1;
        }
    }

    // ------ API -------

    public void startRender(String path, ProgressListener listener) {
        // Switches the renderer to encode mode 2 after stopping the preview. It requests an init
        // if no images were initialized, then flushes and releases the renderer. Encoding itself
        // begins from the renderer's onStart callback.
        synchronized (this) {
            setOutputPath(path);
            if (renderThread != null) {
                stopRenderCommand();
                MDLog.i("jdoe", "Stop render and clear all target ");
                progressListener = listener;
                renderThread.postStopRender();
                renderThread.setRenderMode(2);
                if (!inited) {
                    renderThread.requestInitBitmap();
                }
                renderThread.flush();
                renderThread.release();
            }
        }
    }

    /**
     * Drops queued renderer work, so an older image list posted earlier is not applied after a
     * newer one.
     */
    public void cancelPending() {
        synchronized (this) {
            if (renderThread != null) {
                renderThread.clearPending();
            }
        }
    }

    /**
     * Stops the preview if running, destroys the renderer and drops every listener, so later
     * events reach no caller.
     */
    public void release() {
        synchronized (this) {
            if (previewRunning) {
                stopRenderCommand();
            }
            if (renderThread != null) {
                renderThread.destroy();
            }
            previewRunning = false;
            if (progressListener != null) {
                progressListener = null;
            }
            if (errorListener != null) {
                errorListener = null;
            }
            if (coverCallback != null){
                coverCallback = null;
            }
        }
    }

    /**
     * Stops rendering and attaches the new surface. Clearing pendingSource means restartPreview
     * can only resume with targetSize.
     */
    public void updateSource(Object surface) {
        synchronized (this) {
            if (renderThread != null) {
                renderThread.postStopRender();
                renderThread.setSource(surface);
                pendingSource = null;
            }
        }
    }

    /**
     * Only posts MSG_STOP_RECORD, which handleMessage maps to restartPreview on the render thread.
     */
    public void startEncode() {
        synchronized (this) {
            sendMessage(MSG_STOP_RECORD);
        }
    }

    public void flushRender() {
        synchronized (this) {

            if (renderThread != null) {
                renderThread.drain();
            }
        }
    }

    /**
     * A null filter is ignored. Otherwise its inner filter goes to the renderer. When the
     * transition changes, the per-image time becomes 2500 ms for the three listed transitions and
     * 3000 ms for others, until a duration list overrides it in takeNextFrame.
     */
    public void setVideoProcessFilter(TransitionFilter videoProcessFilter) {
        synchronized (this) {
            if (videoProcessFilter == null) {
                return;
            }
            setVideoFilter(videoProcessFilter.getVideoProcessFilter());
            this.videoProcessFilter = videoProcessFilter;
            this.videoProcessFilter.setTransFieldFilterListener(new TransitionFilterListener() {
                @Override
                public void onFilterChanged(int newFilterIndex) {
                    if (newFilterIndex == currentFilterIndex) {
                        return;
                    }
                    if (newFilterIndex == TransitionFilter.FILTER_DIFFUSION_INDEX
                            || newFilterIndex == TransitionFilter.FILTER_BOTTOM_TO_TOP_INDEX
                            || newFilterIndex == TransitionFilter.FILTER_RIGHT_TO_LEFT_INDEX) {
                        frameDurationMs = 2500;
                        frameOffsetMs = 0;
                    } else {
                        frameDurationMs = 3000;
                        frameOffsetMs = 0;
                    }
                    currentFilterIndex = newFilterIndex;
                }
            });
        }
    }

    /**
     * Takes effect at the next initBitmaps, where images are scaled and the preview size is
     * chosen.
     */
    public void setOutputSize(int width, int height) {
        outWidth = width;
        outHeight = height;
    }

    public void setAudioSource(String path) {
        // An end offset of 0 makes setupAudio use the whole video length.
        setAudioSource(path, 0, 0);
    }

    public void setAudioSource(String path, int start, int end) {
        // The offsets are compared with totalDurationMs in setupAudio to get the decoder range.
        audioPath = path;
        audioStartOffset = start;
        audioEndOffset = end;
    }

    public void setWatermarkEnabled(boolean enabled) {
        // On its own it extends the last image to 6000 ms. Together with cover frames it also adds
        // frames to the count.
        hasWatermark = enabled;
    }

    public void setCoverFrameEnabled(boolean enabled){
        coverFrameEnabled = enabled;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setCompleteCallback(ResultCallback listener){
        // Sets the callback that saveCoverFrame reports to.
        coverCallback = listener;
    }

    public void setDoneCallback(DoneCallback doneCallback) {
        this.doneCallback = doneCallback;
    }

    public void setErrorListener(ProgressListener listener) {
        errorListener = listener;
    }

    public synchronized void setVideoFilter(ImageFilter filter) {
        // The filter is sent to the renderer only when it differs from the current one. The field
        // is assigned in both cases.
        if (renderThread != null && filter != videoFilter) {
            videoFilter = filter;
            renderThread.setFilter(filter);
        }
        videoFilter = filter;
    }

    /**
     * Read at the next startEncoding, when the decoder and encoder are configured.
     */
    public void setAudioParams(int sampleRate, int bitrate, int channels) {
        audioSampleRate = sampleRate;
        audioChannels = channels;
        audioBitrate = bitrate;
    }

    /**
     * frameRate also sets frame counts and timestamps. Width and height are replaced by outputSize
     * in startEncoding.
     */
    public void setEncodeParams(int width, int height, int fps, int viedeoBitrate) {
        encodeWidth = width;
        encodeHeight = height;
        frameRate = fps;
        videoBitrate = viedeoBitrate;
    }

    /**
     * Does nothing if there is no renderer, if a preview is already running, or if both surface
     * and targetSize are null. Before init, the request is stored for initBitmaps to replay.
     * Otherwise it switches to mode 1 and starts the renderer.
     */
    public synchronized void startPreview(Object surface, BaseBeautyPage size) {
        if (renderThread != null) {
            if (surface == null && targetSize == null) {
                return;
            }
            if (!previewRunning) {
                pendingSource = surface;
                targetSize = size == null ? targetSize : size;
                if (!inited) {
                    pendingPreview = true;
                    return;
                }
                needFirstFrame = true;
                renderThread.setRenderMode(1);
                renderThread.setPreviewSurface(surface);
                renderThread.setOutputTarget(surface, targetSize);
                MDLog.i("jdoe", "start preview ! curBitmap is " + (currentBitmap == null ? "null" : "not null"));
                // previewSize stays null until initBitmaps runs, so the render size is left alone
                // before then.
                if (null != previewSize && previewSize.width() > 0 && previewSize.height() > 0) {
                    renderThread.setRenderSize(previewSize);
                }
                renderThread.setFilter(videoFilter);
                renderThread.start();
                previewRunning = true;
            }
        }
    }

    /**
     * Flushes pending renderer work and queues MSG_RELEASE. releaseRender then stops rendering and
     * calls cb.
     */
    public synchronized void finishEncoding(RenderHost.FinishCallback cb) {
        completeCallback = cb;
        Message m = new Message();
        m.what = MSG_RELEASE;
        if (renderThread != null) {
            renderThread.flush();
            renderThread.postCustomData(m);
        }
    }

    public synchronized void stopRenderCommand() {
        if (renderThread != null) {
            MDLog.i("jdoe", "Post stop render command");
            renderThread.postStopRender();
        }
    }

    /**
     * Empty lists are ignored. A list equal to the current one, element by element in the same
     * order, returns early, though the durations and callback are already replaced. Otherwise a
     * copy is queued as MSG_START_PREVIEW after dropping pending work.
     */
    public synchronized void setImages(List<String> images, List<Float> durations, DoneCallback callback) {
        if (images != null && images.size() <= 0) {
            return;
        }
        setDoneCallback(callback);
        frameDurations = durations;
        if (images != null && imagePaths != null) {
            if (images.size() == imagePaths.size()) {
                int index = 0;
                for (; index < imagePaths.size(); ++index) {
                    if (!images.get(index).equals(imagePaths.get(index))) {
                        break;
                    }
                }

                if (index >= imagePaths.size()) {
                    MDLog.i("jdoe", "Image list is same ass current , no need update !!");
                    return;
                }
            }
        }
        // The copy keeps later changes to the caller's list out of the render thread.
        List<String> cache = new ArrayList<>();
        for (String image : images) {
            cache.add(image);
        }
        cancelPending();
        Message m = new Message();
        m.what = MSG_START_PREVIEW;
        m.obj = cache;
        renderThread.postCustomData(m);
    }

    public void setTargetSize(BaseBeautyPage size) {
        // Kept for startPreview, which uses it when called with a null size, and for
        // restartPreview.
        targetSize = size;
    }

}
