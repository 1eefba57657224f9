// Stand-in for the GPU image-processing library's snapshot filter: when enabled, it reads each
// drawn frame back into a bitmap (GL read-back; the renderer is not rebuilt, so the bitmap is made
// only on a thread with a GL context).
package project.android.imageprocessing.filter;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SnapshotFilter extends BasicFilter {
    private boolean snapshotEnabled;

    public void setSnapshotEnabled(boolean enabled) {
        this.snapshotEnabled = enabled;
    }

    /** The last drawn frame, or null when snapshots are off or nothing was drawn. */
    public Bitmap getSnapshot(int format) {
        if (!snapshotEnabled || getWidth() <= 0 || getHeight() <= 0 || frameBuffer == null) {
            return null;
        }
        ByteBuffer pixels = ByteBuffer.allocateDirect(getWidth() * getHeight() * 4).order(ByteOrder.nativeOrder());
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glReadPixels(0, 0, getWidth(), getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }
}
