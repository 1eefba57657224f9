// Stand-in for the recording SDK's rotation filter: draws an external (camera or video) texture
// with its transform matrix, turned by the given rotation (GL work of the renderer, not rebuilt;
// the stand-in keeps what it is given).
package com.talvetra.moment.filter;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class RotationFilter extends GLTextureOutputRenderer {
    private int rotation;
    private int textureId;
    private float[] transformMatrix;

    public void setRotation(int rotation) {
        this.rotation = rotation;
        curRotation = ((rotation % 360 + 360) % 360) / 90;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
        texture_in = textureId;
    }

    public void setTransformMatrix(float[] transformMatrix) {
        this.transformMatrix = transformMatrix;
    }
}
