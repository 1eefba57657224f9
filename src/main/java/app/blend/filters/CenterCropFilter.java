/*
 * Samples a centered window of the source texture whose extent depends on the source size, a scale
 * factor and the output size, shifted by offsetX and offsetY. Render size changes are not applied
 * at once: setRenderSize queues a task that onDrawFrame runs before drawing, which sets the size
 * and then rebuilds the texture coordinates. pendingTasks is guarded by the filter's own monitor
 * in both places.
 */
package app.blend.filters;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class CenterCropFilter extends BasicFilter {

    public int sourceWidth = 0;
    public int sourceHeight = 0;

    /**
     * Scales the source size before the crop fractions are computed; larger values crop a smaller
     * window.
     */
    public float scale = 1.0f;

    public float offsetX;
    public float offsetY;

    public List<Runnable> pendingTasks = new ArrayList<>();

    public CenterCropFilter() {
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean isNew) {
        // A null source keeps the last recorded size.
        if (source != null) {
            sourceWidth = source.getWidth();
            sourceHeight = source.getHeight();
        }
        super.newTextureReady(texture, source, isNew);
    }

    @Override
    public void onDrawFrame() {
        synchronized (this) {
            for (Runnable runnable : pendingTasks) {
                runnable.run();
            }
            pendingTasks.clear();
        }
        super.onDrawFrame();
    }

    @Override
    public void setRenderSize(final int width, final int height) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The size is set first, so getWidth and getHeight already hold the new values
                // when the coordinates are rebuilt.
                CenterCropFilter.applyRenderSize(CenterCropFilter.this, width, height);
                CenterCropFilter.updateTextureVertices(CenterCropFilter.this);
            }
        };

        synchronized (this) {
            pendingTasks.add(runnable);
        }
    }

    /**
     * Lets the static applyRenderSize reach the base implementation, which this class's override
     * replaces with queuing.
     */
    private void superSetRenderSize(int width, int height) {
        super.setRenderSize(width, height);
    }

    // 按缩放与偏移居中裁剪纹理坐标，仅处理未旋转的情况
    public static void updateTextureVertices(CenterCropFilter filter) {
        int scaledSourceWidth = (int) (filter.sourceWidth * filter.scale);
        int scaledSourceHeight = (int) (filter.sourceHeight * filter.scale);

        // Example: source 1280x720, scale 1, output 720x720 gives minXFraction (1280 − 720) / 1280
        // / 2 = 0.21875 and minYFraction 0, so x runs from 0.21875 to 0.78125. A zero source size
        // makes these fractions non-finite.
        float minXFraction = (scaledSourceWidth - filter.getWidth()) * 1.0f / scaledSourceWidth / 2;
        float minYFraction = (scaledSourceHeight - filter.getHeight()) * 1.0f / scaledSourceHeight / 2;

        float left = 0.0f + minXFraction + filter.offsetX;
        float top = 0.0f + minYFraction + filter.offsetY;
        float right = 1.0f - minXFraction + filter.offsetX;
        float bottom = 1.0f - minYFraction + filter.offsetY;

        // Other rotations keep their existing coordinates.
        if (filter.curRotation == 0) {
            float textCoord[] = {
                    left, top,
                    right, top,
                    left, bottom,
                    right, bottom,
            };

            filter.textureVertices[filter.curRotation] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            filter.textureVertices[filter.curRotation].put(textCoord).position(0);
        }
    }

    public static void applyRenderSize(CenterCropFilter filter, int width, int height) {
        filter.superSetRenderSize(width, height);
    }
}
