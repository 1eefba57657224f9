// Stand-in for the media pipeline SDK: a source of frames.
package com.dorviria.pipline.MomoInterface.frame;

public interface FrameSource {
}
