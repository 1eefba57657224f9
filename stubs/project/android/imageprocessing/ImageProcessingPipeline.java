// Stand-in for the GPU image-processing library's pipeline (project.android.imageprocessing): the
// GLSurfaceView renderer that draws its root sources each frame.
package project.android.imageprocessing;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Each frame first destroys renderers queued by addFilterToDestroy, then sizes any root renderer
 * still at zero width or height to the pipeline and draws it; requestRender draws on the caller's
 * thread.
 */
public class ImageProcessingPipeline implements GLSurfaceView.Renderer {
    private final List<GLRenderer> rootRenderers = new CopyOnWriteArrayList<>();
    private int width;
    private int height;

    public void addRootRenderer(GLRenderer renderer) {
        rootRenderers.add(renderer);
    }

    public void removeRootRenderer(GLRenderer renderer) {
        rootRenderers.remove(renderer);
    }

    private final List<GLRenderer> toDestroy = new CopyOnWriteArrayList<>();
    private boolean rendering;

    public void setRenderSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The renderer is destroyed at the next frame, on the GL thread. */
    public void addFilterToDestroy(GLRenderer renderer) {
        toDestroy.add(renderer);
    }

    public void startRendering() {
        rendering = true;
    }

    public boolean isRendering() {
        return rendering;
    }

    /** Draws one frame now, on the calling thread (which holds the GL context). */
    public void requestRender() {
        onDrawFrame(null);
    }

    public void stopRendering() {
        rendering = false;
        for (GLRenderer renderer : toDestroy) {
            renderer.destroy();
        }
        toDestroy.clear();
        rootRenderers.clear();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        for (GLRenderer renderer : toDestroy) {
            renderer.destroy();
        }
        toDestroy.clear();
        for (GLRenderer renderer : rootRenderers) {
            if (renderer.getWidth() == 0 || renderer.getHeight() == 0) {
                renderer.setRenderSize(width, height);
            }
            renderer.onDrawFrame();
        }
    }
}
