// Stand-in for the GPU image-processing library's filter of two inputs (project.android.imageprocessing):
// draws the texture of slot 0 with the one of slot 1 bound beside it.
package project.android.imageprocessing.filter;

public class TwoInputFilter extends MultiInputFilter {
    public TwoInputFilter() {
        super(2);
    }
}
