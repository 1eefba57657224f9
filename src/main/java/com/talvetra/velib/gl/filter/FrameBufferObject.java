/*
 * Owns one GL frame buffer and the texture it renders into. setup allocates both on the current GL
 * context, and release deletes them. The id arrays are null until setup and again after release,
 * so callers of the getters must allow for null; when set, each array holds exactly one id.
 */
package com.talvetra.velib.gl.filter;

import android.opengl.GLES20;

/**
 * A frame buffer with one RGBA texture of the given size as its colour attachment.
 */
public class FrameBufferObject {
    private int[] framebufferIds;
    private int[] textureIds;

    public FrameBufferObject(int width, int height) {
    }

    /** Creates the texture and the frame buffer and leaves the frame buffer bound. */
    public void setup(int width, int height) {
        textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        // Null pixel data allocates width × height RGBA storage without filling it, e.g. 720 ×
        // 1280 takes 720 * 1280 * 4 = 3,686,400 bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // Linear filtering with no mipmaps and edge clamping let the texture be sampled at any
        // size, including sizes that are not powers of two.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        framebufferIds = new int[1];
        GLES20.glGenFramebuffers(1, framebufferIds, 0);
        // Left bound so the caller can draw into it right away.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureIds[0], 0);
    }

    public int[] getFramebufferIds() {
        return framebufferIds;
    }

    public int[] getTextureIds() {
        return textureIds;
    }

    public void release() {
        // Arrays are nulled after deletion, so a second release deletes nothing.
        if (textureIds != null) {
            GLES20.glDeleteTextures(1, textureIds, 0);
            textureIds = null;
        }
        if (framebufferIds != null) {
            GLES20.glDeleteFramebuffers(1, framebufferIds, 0);
            framebufferIds = null;
        }
    }
}
