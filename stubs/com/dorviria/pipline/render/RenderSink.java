// Stand-in for the media pipeline SDK: where rendered frames go.
package com.dorviria.pipline.render;

public interface RenderSink {
}
