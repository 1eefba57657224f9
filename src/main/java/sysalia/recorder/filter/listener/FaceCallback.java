package sysalia.recorder.filter.listener;

import com.core.glcore.cv.i_2;

public interface FaceCallback {
  /**
   * FilterPipeline calls this for each frame that its face-detect group reports, through the
   * config's face callback.
   */
  void onFaceDetected(i_2 cvframe);
}
