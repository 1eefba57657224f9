// Stand-in for the GPU image-processing library's texture source (project.android.imageprocessing):
// draws into its own frame buffer and hands the texture to its targets.
package project.android.imageprocessing.input;

import android.opengl.GLES20;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import project.android.imageprocessing.GLRenderer;

public abstract class GLTextureOutputRenderer extends GLRenderer {
    private final Object lock = new Object();
    protected final List<GLTextureInputRenderer> targets = new CopyOnWriteArrayList<>();
    protected int[] frameBuffer;
    protected int[] texture_out;
    protected boolean dirty;
    private boolean renderBufferLocked;

    public Object getLockObject() {
        return lock;
    }

    public void addTarget(GLTextureInputRenderer target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void removeTarget(GLTextureInputRenderer target) {
        targets.remove(target);
    }

    public void clearTarget() {
        targets.clear();
    }

    public List<GLTextureInputRenderer> getTargets() {
        return targets;
    }

    public int getTextOutID() {
        return texture_out == null ? 0 : texture_out[0];
    }

    @Override
    public void markAsDirty() {
        super.markAsDirty();
        dirty = true;
    }

    @Override
    public void onDrawFrame() {
        if (frameBuffer == null && getWidth() > 0 && getHeight() > 0) {
            initFBO();
        }
        if (frameBuffer != null) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        }
        super.onDrawFrame();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        renderBufferLocked = !targets.isEmpty();
        synchronized (lock) {
            for (GLTextureInputRenderer target : targets) {
                target.newTextureReady(getTextOutID(), this, true);
            }
        }
        dirty = false;
    }

    protected void initFBO() {
        frameBuffer = new int[1];
        texture_out = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glGenTextures(1, texture_out, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_out[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture_out[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Called by a target once it has drawn from this texture, so the buffer may be drawn again. */
    public void unlockRenderBuffer() {
        renderBufferLocked = false;
    }

    public boolean isRenderBufferLocked() {
        return renderBufferLocked;
    }

    @Override
    protected void handleSizeChange() {
        releaseFrameBuffer();
    }

    public void releaseFrameBuffer() {
        if (frameBuffer != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            GLES20.glDeleteTextures(1, texture_out, 0);
            frameBuffer = null;
            texture_out = null;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        releaseFrameBuffer();
    }
}
