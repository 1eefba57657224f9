// Stand-in for the media pipeline SDK: lifecycle of a pipeline part.
package com.dorviria.pipline.lifecycle;

public interface PipelineLifecycle {
}
