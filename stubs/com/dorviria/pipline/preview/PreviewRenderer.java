// Stand-in for the media pipeline SDK: the renderer of a preview (a renderer, not rebuilt).
package com.dorviria.pipline.preview;

public interface PreviewRenderer {
}
