// Stand-in for the GPU image-processing library: an output end of a filter graph.
package project.android.imageprocessing.output;

public interface FilterOutput {
}
