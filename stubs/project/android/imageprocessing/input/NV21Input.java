// Stand-in for the GPU image-processing library's NV21 camera input (a YUVInput whose UV plane is
// interleaved V/U).
package project.android.imageprocessing.input;

public class NV21Input extends YUVInput {
}
