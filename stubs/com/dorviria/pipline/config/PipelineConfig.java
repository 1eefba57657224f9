// Stand-in for the media pipeline SDK: the base settings of a push pipeline.
package com.dorviria.pipline.config;

public class PipelineConfig {
    public int pushMode;
    public int frameRate;
}
