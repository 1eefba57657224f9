// Stand-in for the face-stylize SDK's input parameters (com.welnotec.stylizeface).
package com.welnotec.stylizeface;

public class StylizefaceParams {
    public boolean fliped_show_;
    public int rotate_degree_;
    public int restore_degree_;
    public float[][] orig_landmarks_222_all;
    public float[][] eular_all;
    public float scale_factor_;
}
