// Stand-in for the media pipeline SDK: pipeline event listener types.
package com.dorviria.pipline;

public class PipelineEvents {
    public interface PipelineListener {
    }

    public interface EncodeListener {
    }
}
