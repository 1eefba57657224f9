// Stand-in for the media pipeline SDK: the preview view.
package com.dorviria.pipline.preview;

public class PreviewView {
    public interface PreviewCallback {
    }
}
