/*
 * Supplies per-pixel step sizes to shaders through texelWidthOffset and texelHeightOffset,
 * choosing the direction from the render state that OffscreenFilter sets.
 */
package com.talvetra.velib.gl.filter;

import android.opengl.GLES20;

public abstract class TexelOffsetFilter extends OffscreenFilter {
    protected static final String UNIFORM_TEXEL_WIDTH = "texelWidthOffset";
    protected static final String UNIFORM_TEXEL_HEIGHT = "texelHeightOffset";
    protected float texelWidth;
    protected float texelHeight;
    private int texelWidthLocation;
    private int texelHeightLocation;

    @Override
    protected void onSizeChanged() {
        super.onSizeChanged();
        this.texelWidth = 1.0F / this.getWidth();
        this.texelHeight = 1.0F / this.getHeight();
    }

    @Override
    protected void onInit() {
        super.onInit();
        this.texelWidthLocation = GLES20.glGetUniformLocation(this.programId, "texelWidthOffset");
        this.texelHeightLocation = GLES20.glGetUniformLocation(this.programId, "texelHeightOffset");
    }

    @Override
    protected void onSetupDraw() {
        // During the offscreen pass (state 1) only a horizontal step is sent, e.g. 1/720 for width
        // 720; in any other state only a vertical step is sent. Both override the values from
        // onSizeChanged.
        if (this.getRenderState() == 1) {
            this.texelWidth = 1.0F / this.getWidth();
            this.texelHeight = 0.0F;
        } else {
            this.texelWidth = 0.0F;
            this.texelHeight = 1.0F / this.getHeight();
        }

        super.onSetupDraw();
        GLES20.glUniform1f(this.texelWidthLocation, this.texelWidth);
        GLES20.glUniform1f(this.texelHeightLocation, this.texelHeight);
    }
}
