/*
 * Draws a filter's input texture and hands the result down a chain of target filters. onDraw
 * renders into the frame buffer if one exists, then passes that buffer's texture, or the input
 * texture when there is no buffer, to each target's onNewTexture, which renders the target in
 * turn, so one render drives the whole chain depth first.
 */
package com.talvetra.velib.gl.filter;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter that draws its input into its frame buffer (or, without one, to the bound surface) and
 * hands the result to the filters added after it.
 */
public class ImageFilter extends GlFilterBase {
    private final List<GlFilterBase> targets = new ArrayList<>();

    public void addTarget(GlFilterBase target) {
        // A target is added once however often it is passed in.
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void removeTarget(GlFilterBase target) {
        targets.remove(target);
    }

    @Override
    protected void onDraw() {
        // With no input texture or a zero size nothing is drawn and no target is notified.
        if (textureId == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (frameBuffer == null) {
            createFramebuffer();
        }
        // Without a frame buffer the targets receive the input texture itself.
        int output = textureId;
        if (frameBuffer != null) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFramebufferIds()[0]);
        }
        GLES20.glViewport(0, 0, getWidth(), getHeight());
        GLES20.glUseProgram(programId);
        GLES20.glClearColor(getClearRed(), getClearGreen(), getClearBlue(), getClearAlpha());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        onSetupDraw();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        if (frameBuffer != null) {
            output = frameBuffer.getTextureIds()[0];
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
        // Runs after the frame buffer is unbound and before targets are told, so subclass hooks
        // see the finished draw.
        super.onDraw();
        // Iterates over a copy, so a target may add or remove targets while it is notified.
        for (GlFilterBase target : new ArrayList<>(targets)) {
            target.onNewTexture(output, this, true);
        }
    }
}
