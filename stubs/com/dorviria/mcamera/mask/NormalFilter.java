// Stand-in for the camera SDK's pass-through filter (com.dorviria.mcamera.mask): draws its input
// unchanged.
package com.dorviria.mcamera.mask;

import project.android.imageprocessing.filter.BasicFilter;

public class NormalFilter extends BasicFilter {
}
