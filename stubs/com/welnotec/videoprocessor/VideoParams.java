// Stand-in for the face-detection SDK's parameters of one frame (com.welnotec.videoprocessor).
package com.welnotec.videoprocessor;

/**
 * Fields only, none initialised, so each starts at zero or false.
 */
public class VideoParams {
    public int max_faces_;
    public boolean use_npd_;
    public int frame_interval_;
    public int rotate_degree_;
    public int restore_degree_;
    public boolean fliped_show_;
    public boolean eye_classify_switch_;
    public boolean asynchronous_face_detect_;
    public boolean save_features_;
    public boolean asynchronous_save_features_;
    public boolean use_mix_;
    public int pose_estimation_type_;
    public int face_alignment_version_;
    public boolean detect_single_frame_;
    public boolean beauty_switch_;
    public boolean skin_switch_;
    public boolean expression_switch_;
    public int warp_type_;
}
