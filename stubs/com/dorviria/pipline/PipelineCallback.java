// Stand-in for the media pipeline SDK: the sink that a pipeline control hands its frames to.
package com.dorviria.pipline;

public interface PipelineCallback {
    /** Frees what the sink holds for its control. */
    void release();
}
