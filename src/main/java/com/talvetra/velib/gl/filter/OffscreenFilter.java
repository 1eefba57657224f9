/*
 * Renders this filter's program into its own framebuffer, then hands the framebuffer's color
 * texture on as textureId before calling the inherited onDraw. The framebuffer is created on the
 * first draw with a nonzero size, rebuilt when its ids are gone, and freed by release. renderState
 * reads 1 while the offscreen pass runs and 2 after it finishes, which subclasses can check in
 * onSetupDraw.
 */
package com.talvetra.velib.gl.filter;

import android.opengl.GLES20;

public abstract class OffscreenFilter extends GlFilterBase {
    protected FrameBufferObject framebuffer;
    private int renderState;

    @Override
    protected void createFramebuffer() {
        super.createFramebuffer();
        if (this.framebuffer != null) {
            this.framebuffer.release();
        }

        this.framebuffer = new FrameBufferObject(this.getWidth(), this.getHeight());
        this.framebuffer.setup(this.getWidth(), this.getHeight());
        int status = GLES20.glCheckFramebufferStatus(36160);
        if (status != 36053) {
            throw new RuntimeException(this + ": Failed to set up render buffer with status " + status + " and error " + GLES20.glGetError());
        }
    }

    protected int getRenderState() {
        return this.renderState;
    }

    @Override
    public void release() {
        super.release();
        if (this.framebuffer != null) {
            this.framebuffer.release();
            this.framebuffer = null;
        }

    }

    @Override
    protected void onDraw() {
        this.renderState = 1;
        if (this.framebuffer == null) {
            // With a zero dimension nothing is created and the draw is skipped, leaving
            // renderState at 1.
            if (this.getWidth() == 0 || this.getHeight() == 0) {
                return;
            }

            this.createFramebuffer();
        }

        if (this.framebuffer != null && this.framebuffer.getFramebufferIds() == null) {
            if (this.getWidth() == 0 || this.getHeight() == 0) {
                return;
            }

            this.createFramebuffer();
        }

        GLES20.glBindFramebuffer(36160, this.framebuffer.getFramebufferIds()[0]);
        // Without an input texture the framebuffer is unbound again and nothing is drawn.
        if (this.textureId == 0) {
            GLES20.glBindFramebuffer(36160, 0);
            return;
        }

        GLES20.glViewport(0, 0, this.getWidth(), this.getHeight());
        GLES20.glUseProgram(this.programId);
        GLES20.glClear(16640);
        GLES20.glClearColor(this.getClearRed(), this.getClearGreen(), this.getClearBlue(), this.getClearAlpha());
        this.onSetupDraw();
        GLES20.glDrawArrays(5, 0, 4);
        // Later stages read the rendered result because textureId now names the framebuffer
        // texture instead of the input.
        this.textureId = this.framebuffer.getTextureIds()[0];
        GLES20.glBindFramebuffer(36160, 0);
        this.renderState = 2;
        super.onDraw();
    }
}
