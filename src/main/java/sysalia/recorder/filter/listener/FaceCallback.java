/*
 * Receives the frame passed on after face detection runs.
 */
package sysalia.recorder.filter.listener;

import com.core.glcore.cv.Frame;

public interface FaceCallback {
  void onFaceDetected(Frame cvframe);
}
