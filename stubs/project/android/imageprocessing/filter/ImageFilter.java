// Stand-in for the GPU image-processing library: a filter attached to a pipeline control.
package project.android.imageprocessing.filter;

public class ImageFilter {
}
