// Stand-in for the cartoon-face SDK's result (com.welnotec.cartoonface): the warp and the mask.
package com.welnotec.cartoonface;

public class CartoonfaceInfo {
    public float[] warp_mat;
    public byte[] mask_;
    public int mask_width;
    public int mask_height;
}
