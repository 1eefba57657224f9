// Stand-in for the face-stylize SDK's result (com.welnotec.stylizeface): warp matrices and masks.
package com.welnotec.stylizeface;

public class StylizefaceInfo {
    public float[][] warp_mat_all;
    public byte[][] mask_all;
    public int mask_width;
    public int mask_height;
}
