// Stand-in for the media pipeline SDK: camera preview frame callback.
package com.dorviria.pipline.source.camera;

public interface PreviewCallback {
}
