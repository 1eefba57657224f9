// Stand-in for the GPU image-processing library: an overlay (watermark or output) page of a pipeline.
package project.android.imageprocessing;

public class BaseBeautyPage {
}
