// Stand-in for the GPU image-processing library's normal (pass-through) colour filter: draws its
// input unchanged.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class NormalFilter extends BasicFilter {
}
