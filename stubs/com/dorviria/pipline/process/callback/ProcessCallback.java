// Stand-in for the media pipeline SDK: callback of frame processing.
package com.dorviria.pipline.process.callback;

public interface ProcessCallback {
}
