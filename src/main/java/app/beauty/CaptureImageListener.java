/*
 * Forwards 3D input bitmaps from the mask engine to the recorder's image capture callback.
 */
package app.beauty;

import android.graphics.Bitmap;

import com.talvetra.moment.callback.b_2;
import com.dorviria.mcamera.mask.Capture3DImageListener;

public class CaptureImageListener implements Capture3DImageListener {
    public final VideoRecorder recorder;

    public CaptureImageListener(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void get3DInputImage(Bitmap bitmap) {
        // The callback is read on every call, and with no callback set the bitmap is ignored.
        b_2.a0 callback = recorder.imageCaptureCallback;
        if (callback != null) {
            callback.a(bitmap, null);
        }
    }

    /**
     * Render images are not forwarded.
     */
    @Override
    public void get3DRenderImage(Bitmap bitmap) {

    }
}
