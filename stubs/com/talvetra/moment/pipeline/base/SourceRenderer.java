// Stand-in for the recording SDK's source renderer (com.talvetra.moment.pipeline.base): the
// callback of a renderer that feeds images into a pipeline.
package com.talvetra.moment.pipeline.base;

public class SourceRenderer {
    public interface RenderCallback {
        void onInitBitmap();

        void onCustomData(Object data);
    }
}
