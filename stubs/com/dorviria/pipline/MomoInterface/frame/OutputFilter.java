// Stand-in for the media pipeline SDK: the output filter of a pipeline.
package com.dorviria.pipline.MomoInterface.frame;

public interface OutputFilter {
}
