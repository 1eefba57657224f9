// Stand-in for the media pipeline SDK: options of a pipeline; as an InputSurface they describe the
// surface a projection draws into (its preview size).
package com.dorviria.pipline.config;

import com.dorviria.pipline.surface.InputSurface;

public class PipelineOptions extends InputSurface {
    /** The status a new control starts in. */
    public int defaultStatus;
    public int previewWidth;
    public int previewHeight;
    /** The video settings a player made from these options decodes with. */
    public PipelineConfig videoConfig;
}
