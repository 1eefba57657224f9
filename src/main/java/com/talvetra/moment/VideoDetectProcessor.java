/*
 * Feeds camera frames to a face detector and, when enabled, to a stylize processor, writing both
 * results into one reused Frame that getFrame returns. Each call refills that frame with the new
 * image and settings, so a caller holding it sees it overwritten by the next call. reset replaces
 * the frame and re-arms the first-frame retry. After release, processFrameWithScale does nothing.
 */
package com.talvetra.moment;

import com.core.glcore.cv.Frame;
import com.cosmos.mdlog.MDLog;
import com.talvetra.moment.effect.StylizeFaceProcessor;
import com.welnotec.stylizeface.StylizefaceInfo;

import java.util.List;

public class VideoDetectProcessor implements VideoDetector {
    private Frame detectFrame;
    private FaceDetectProcessor faceProcessor;
    private StylizeFaceProcessor stylizeProcessor;
    private boolean enabled;
    private boolean firstFrame = true;
    /**
     * Number of detect attempts for the first frame. Eight misses, each followed by a 10 ms pause,
     * sleep 80 ms in all.
     */
    private static int MAX_RETRY = 8;

    public VideoDetectProcessor() {
        detectFrame = new Frame();
        faceProcessor = new FaceDetectProcessor();
        stylizeProcessor = new StylizeFaceProcessor();
    }

    @Override
    public void setModelPaths(List<String> modelPaths) {
        if (faceProcessor != null) {
            faceProcessor.setModelPaths(modelPaths);
        }
    }

    @Override
    public void processFrame(byte[] img, int width, int height, int pixel_format, int degree, boolean mirror) {
        // Uses scale 1.0 and passes false for is_mini_model.
        processFrameWithScale(img, width, height, pixel_format, degree, mirror, 1.0f, false);
    }

    @Override
    public void processFrameWithScale(byte[] img, int width, int height, int pixel_format, int degree, boolean mirror, float scale, boolean is_mini_model) {
        if (faceProcessor != null) {
            // Detection is prepared without avatars, neutral frame or beauty, in process mode 1.
            faceProcessor.prepareFrame(img, width, height, pixel_format, degree, mirror, false, false, false, 1);
            if (detectFrame == null) {
                detectFrame = new Frame();
            }

            detectFrame.setWidth(width);
            detectFrame.setHeight(height);
            // Display rotation is 0 for a degree of 0 and 270 minus the degree otherwise: 90 gives
            // 180, 270 gives 0.
            detectFrame.setDisplayRotation(degree == 0 ? degree : 270 - degree);
            detectFrame.setRotation(degree);
            detectFrame.setData(img);
            detectFrame.setFormat(pixel_format);
            detectFrame.setMirror(mirror);
            detectFrame.scale = scale;

            // the first frame is retried until a face is found or the retries run out
            if (firstFrame) {
                // The first detect only queues the model load, so repeating it gives the load task
                // time to run, and later calls block on the detector's lock until loading ends.
                for (int i = 0; i < MAX_RETRY; i++) {
                    faceProcessor.detect(detectFrame, scale);
                    if (detectFrame.getVideoInfo().facesinfo_ != null &&
                            detectFrame.getVideoInfo().facesinfo_.length > 0) {
                        break;
                    }

                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and gives up the remaining retries;
                        // firstFrame is still cleared below.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                // Cleared whether or not a face was found, so the retry happens once per reset.
                firstFrame = false;
            } else {
                faceProcessor.detect(detectFrame, scale);
            }


            if (enabled && stylizeProcessor != null) {
                detectFrame.stylizeInfo = stylizeProcessor.processFrame(detectFrame, pixel_format, scale, false);
            } else {
                // Cleared when stylizing is off, so a result from an earlier frame does not stay
                // on the frame.
                detectFrame.stylizeInfo = null;
            }
        }
    }

    @Override
    public void reset() {
        if (detectFrame != null) {
            detectFrame = null;
        }
        MDLog.e("ImageProcess", "VideoDetectProcessor reset");
        detectFrame = new Frame();
        // The new frame starts with an empty StylizefaceInfo, not null, until the next processing
        // call sets it.
        detectFrame.stylizeInfo = new StylizefaceInfo();
        firstFrame = true;
    }

    @Override
    public void setStylePath(String path) {
        if (stylizeProcessor != null) {
            stylizeProcessor.setModelPath(path);
        }
    }

    @Override
    public void setEnabled(boolean show) {
        this.enabled = show;
    }

    @Override
    public Frame getFrame() {
        return detectFrame;
    }

    @Override
    public void release() {
        // Setting faceProcessor to null makes later processFrameWithScale calls skip all work.
        if (faceProcessor != null) {
            faceProcessor.release();
            faceProcessor = null;
        }

        if (stylizeProcessor != null) {
            stylizeProcessor = null;
        }
    }
}
