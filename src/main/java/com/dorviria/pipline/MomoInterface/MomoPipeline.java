package com.dorviria.pipline.MomoInterface;

import com.core.glcore.cv.BeautyConfig;
import com.talvetra.medialog.MediaLogListener;
import com.dorviria.pipline.MomoInterface.control.CameraPreviewControl;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.MomoInterface.frame.OutputFilter;
import com.dorviria.pipline.MomoInterface.media.FrameProcessor;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.PipelineEvents;
import com.dorviria.pipline.PipelineListeners;
import com.dorviria.pipline.draw.DrawListener;
import com.dorviria.pipline.process.filter.PipelineFilter;
import com.dorviria.pipline.source.music.MusicPlayback;
import com.dorviria.pipline.surface.InputSurface;

import project.android.imageprocessing.BaseBeautyPage;
import project.android.imageprocessing.filter.ImageFilter;
import project.android.imageprocessing.input.InputFilter;

/**
 * Declares the top-level pipeline contract, which joins ControlBase sources such as cameras to
 * MomoCodec encoders and decoders, InputSurface targets, image and pipeline filters, and several
 * families of listeners. Callers bind a control to a codec and a surface, configure size and frame
 * rate, then drive the pipeline through prepare, start, pause, stop, reset and release, with
 * isPrepared and isStarted for querying. The nested DecodeType enum offers two values, HARD_DECODE
 * and SOFT_DECODE.
 */
public interface MomoPipeline {
    /**
     * bindControlEncoder takes a control, a codec and a surface together. bindCodec,
     * bindCodecSurface, bindCodecInput, attachEncoderSurface and bindEncoder each bind a subset of
     * these, and only their parameter lists tell them apart here.
     */
    void bindControlEncoder(ControlBase source, MomoCodec codec, InputSurface surface);
    void addControl(ControlBase control);
    void removeControl(ControlBase control);

    void setPipelineListener(PipelineEvents.PipelineListener listener);

    /**
     * setCodec, setDecoder and setEncoder all accept the same MomoCodec type, so the role a codec
     * plays depends on which setter receives it, not on its type.
     */
    void setCodec(MomoCodec encoder);
    void setDecoder(MomoCodec decoder);
    void setSurface(InputSurface surfaceHolder);

    void setDrawListener(DrawListener drawListener);
    void initialize();

    void startControl(ControlBase control);

    /**
     * Observers and callbacks here are typed as Object, so the compiler cannot check what gets
     * registered. The implementation decides which types it accepts.
     */
    void removeObserver(Object observer);
    void setControlEnabled(ControlBase control, Object observer, boolean enable);
    void attachObserver(Object observer);
    void stopControl(ControlBase control);

    void configure(int width, int height, MediaLogListener eventListener);
    void clearFrames();

    void start();
    void setCameraListener(CameraPreviewControl controller);
    void bindCodecSurface(MomoCodec momoCodec, InputSurface inputSurface);
    void setEncoder(MomoCodec codec);
    void setMediaListener(MusicPlayback.MediaCallback callback);
    void setBeautyConfig(BeautyConfig beautyConfig);
    void bindCodec(ControlBase control, MomoCodec codec);
    void reset();
    void pause();
    void setInputFilter(InputFilter inputFilter);
    /**
     * setRecordListener and setDecodeListener both accept a DecodeListener, and setRecordCallback
     * and setCaptureCallback both accept a RecordCallback.
     */
    void setRecordListener(PipelineListeners.DecodeListener recordListener);
    void setPlayerListener(PipelineListeners.PlayerListener pipelineListener);
    PipelineListeners.AudioConfig getAudioConfig();
    void setParameter(String key, int value);
    void prepare();
    void setEncodeListener(PipelineEvents.EncodeListener encodeListener);
    void setWatermark(BaseBeautyPage beautyPage, String watermarkPath);
    /**
     * getRenderPipeline takes no argument, while getOutput returns the PipelineCallback for one
     * given control.
     */
    PipelineCallback getRenderPipeline();
    void stopRecord();
    void setProcessor(FrameProcessor frameProcessor);
    void bindEncoder(PipelineFilter controlFilter, MomoCodec codec);
    long getDuration();
    void attachEncoderSurface(ControlBase control, MomoCodec codec, InputSurface surface);
    void setDecodeListener(PipelineListeners.DecodeListener decodeListener);
    void attachFilter(ControlBase control, ImageFilter filter);
    void bindCodecInput(MomoCodec codec, InputSurface surface);
    void releaseControl(ControlBase control);
    void setOutputFilter(OutputFilter outputFilter);
    int getFrameCount();
    /**
     * removePlayerListener is the counterpart of setPlayerListener and takes the same
     * PlayerListener type.
     */
    void removePlayerListener(PipelineListeners.PlayerListener favoritePlayerListener);
    void addEventListener(MediaLogListener eventListener);
    void stop();
    boolean isPrepared();
    void setFrameRate(int frameRate);
    void setRecordCallback(PipelineListeners.RecordCallback recordCallback);
    void unbindCodec(MomoCodec pipelineCodec, InputSurface inputSurface);
    void setLooping(boolean looping);
    PipelineCallback getOutput(ControlBase control);
    boolean isStarted();
    void release();
    void setCaptureCallback(PipelineListeners.RecordCallback recordCallback);
    void setVolume(int volume);
    void bindFilter(ControlBase control, ImageFilter filter);
    void setMirror(boolean mirror);

    void addCallback(Object callback);

    void addObserver(Object observer);

    void setPipelineFilter(PipelineFilter filter);

    enum DecodeType {
        HARD_DECODE,
        SOFT_DECODE
    }
}
