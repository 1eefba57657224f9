// Stand-in for the GPU image-processing library: a filter at the input end of a graph.
package project.android.imageprocessing.input;

public class InputFilter {
}
