package com.dorviria.pipline.MomoInterface;

import com.core.glcore.cv.BeautyConfig;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.source.music.MusicPlayback;
import com.dorviria.pipline.surface.InputSurface;

import project.android.imageprocessing.BaseBeautyPage;

/**
 * Declares the output side of the pipeline. It builds or returns a PipelineCallback from a
 * BaseBeautyPage, and takes the input surface, beauty settings, media listener, watermark and
 * codec it works with.
 */
public interface PipelineSink {

    PipelineCallback createPipeline(BaseBeautyPage outputFilter);

    PipelineCallback getPipeline();

    void setInputSurface(InputSurface inputSurface);

    void addObserver(Object observer);

    void setBeautyConfig(BeautyConfig momoBeautyParams);

    void setMediaListener(MusicPlayback.MediaCallback mediaCallback);

    void setWatermark(BaseBeautyPage outputFilter);

    /**
     * setCodec and attachCodec both take a MomoCodec, and the interface does not separate their
     * effects.
     */
    void setCodec(MomoCodec momoCodec);

    void attachCodec(MomoCodec codec);

    void stopRecord();
}
