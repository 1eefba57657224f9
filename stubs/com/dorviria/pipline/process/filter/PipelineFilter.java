// Stand-in for the media pipeline SDK: a filter of a pipeline (a renderer, not rebuilt).
package com.dorviria.pipline.process.filter;

public class PipelineFilter {
}
