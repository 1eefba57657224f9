// Stand-in for the cartoon-face SDK's input parameters (com.welnotec.cartoonface).
package com.welnotec.cartoonface;

public class CartoonfaceParams {
    public boolean fliped_show_;
    public int rotate_degree_;
    public int restore_degree_;
    public float[] orig_landmarks_222_;
    public float[] eular;
}
