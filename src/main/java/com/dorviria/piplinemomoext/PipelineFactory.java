package com.dorviria.piplinemomoext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.projection.MediaProjection;

import com.dorviria.pipline.MomoInterface.control.ImageSource;
import com.dorviria.pipline.MomoInterface.control.ProjectionControl;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.surface.InputSurface;

import project.android.imageprocessing.output.FilterOutput;

/**
 * Makes the controls that the wrappers put into a pipeline. (They implement the project's control
 * interfaces, so the factory lives here, not in stubs/.)
 */
public class PipelineFactory {

    public static ImageSource createImageSource(Context context) {
        return new StillImageSource(context);
    }

    public static ProjectionControl createProjection() {
        return new ScreenProjection();
    }

    /**
     * The screen as a source. Capturing the screen is the device's work (MediaProjection), so this
     * control keeps the projection, the surface it draws into and whether it runs.
     */
    static class ScreenProjection implements ProjectionControl {
        private MediaProjection projection;
        private InputSurface surface;
        private int rotation;
        private int status;
        private PipelineCallback output;

        @Override
        public void attachProjection(InputSurface inputSurface, MediaProjection mediaProjection) {
            surface = inputSurface;
            projection = mediaProjection;
        }

        @Override
        public void setScreenCapture(int rotation, MediaProjection mediaProjection) {
            this.rotation = rotation;
            projection = mediaProjection;
        }

        /** Ends the capture: the projection is stopped and dropped. */
        @Override
        public void startProjection() {
            if (projection != null) {
                projection.stop();
                projection = null;
            }
        }

        @Override
        public void setStatus(int state) {
            status = state;
        }

        @Override
        public FilterOutput getOutputFilter() {
            return null;
        }

        @Override
        public void setOutputPipeline(PipelineCallback pipelineCallback) {
            output = pipelineCallback;
        }
    }

    /** A source of one still image, from a bitmap, a resource or a file. */
    static class StillImageSource implements ImageSource {
        private final Context context;
        private Bitmap image;
        private int status;
        private boolean started;
        private PipelineCallback output;

        StillImageSource(Context context) {
            this.context = context;
        }

        @Override
        public void setImage(int imageId) {
            image = BitmapFactory.decodeResource(context.getResources(), imageId);
        }

        @Override
        public void setImage(String imagePath) {
            image = BitmapFactory.decodeFile(imagePath);
        }

        @Override
        public void setImage(Bitmap imageBitmap) {
            image = imageBitmap;
        }

        @Override
        public void start() {
            started = true;
        }

        @Override
        public void stop() {
            started = false;
        }

        @Override
        public int getImageWidth() {
            return image == null ? 0 : image.getWidth();
        }

        @Override
        public int getImageHeight() {
            return image == null ? 0 : image.getHeight();
        }

        @Override
        public void setStatus(int state) {
            status = state;
        }

        @Override
        public FilterOutput getOutputFilter() {
            return null;
        }

        @Override
        public void setOutputPipeline(PipelineCallback pipelineCallback) {
            output = pipelineCallback;
        }
    }
}
