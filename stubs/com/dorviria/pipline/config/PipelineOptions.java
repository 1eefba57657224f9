// Stand-in for the media pipeline SDK: options of a pipeline.
package com.dorviria.pipline.config;

public class PipelineOptions {
}
