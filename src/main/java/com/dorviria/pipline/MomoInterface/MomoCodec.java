/*
 * Declares the codec contract a pipeline drives: the codec is configured through setters and
 * configureCodec, takes input either through a Surface or an InputSurface or through ByteBuffer
 * calls, and reports through frame, event and progress listeners. Its life cycle runs through
 * startCodec, pause, resume, reset, flush, stop and destroy calls, and getState and isRunning let
 * callers query it. The interface holds no state of its own, so ordering and threading rules come
 * from each implementation.
 */
package com.dorviria.pipline.MomoInterface;

import android.opengl.EGLContext;
import android.view.Surface;

import com.talvetra.baseutil.MediaFrame;
import com.talvetra.medialog.MediaLogHandler;
import com.talvetra.medialog.MediaLogListener;
import com.dorviria.pipline.MomoInterface.media.MusicPlayer;
import com.dorviria.pipline.codec.MediaBaseCodecFilter;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.surface.InputSurface;

import java.nio.ByteBuffer;

public interface MomoCodec {

    Surface getInputSurface();

    void setSource(String source);

    void setFrameListener(MediaFrame callback);

    /**
     * setEventListener, addEventListener and configureCodec each accept a MediaLogListener, and
     * the interface does not define how these registrations combine.
     */
    void setEventListener(MediaLogListener listener);

    void setInputSource(InputSurface surface);

    void setProgressListener(MediaLogHandler progressListener);

    void setCodecName(String name);

    void startCodec();

    void startRecording();

    void finishOutputStream();

    MomoCodecState getState();

    void stopRecord();

    void configureCodec(int frameRate, int bitrate, MediaLogListener listener);

    void setParameter(String key, String value);
    void bindEGLContext(InputSurface surface, EGLContext context);
    void bindSurfaceContext(InputSurface surface, EGLContext context);
    void setTimestamp(long presentationUs);

    void pause();
    void resume();
    void reset();

    /**
     * getState reports one of these three values, but the interface does not tie any call to a
     * transition between them.
     */
    enum MomoCodecState {
        START,
        STOP,
        WAIT
    }

    void flush();

    void setOutputPath(String path);

    /**
     * offerInputBuffer is the only ByteBuffer input call that returns a result; queueInputBuffer
     * and writeFrame return nothing, so callers that need to know whether a buffer was taken must
     * use this method.
     */
    boolean offerInputBuffer(ByteBuffer buffer);

    void queueInputBuffer(ByteBuffer buffer);

    int getFrameCount();

    void setOption(String key, int value);

    void setAudioEnabled(boolean enabled);

    void setBitrate(int bitrate);

    void setPreviewSize(int w, int h);
    
    long getPresentationTime();

    void addEventListener(MediaLogListener listener);

    void signalEndOfStream();

    void writeFrame(ByteBuffer inputBuffer);

    void setAudioPlayer(MusicPlayer musicPlayer);

    void bindPipeline(PipelineCallback pipelineCallback, InputSurface surface);

    boolean isRunning();

    MediaBaseCodecFilter getFilter();

    void destroy();
}
