/*
 * Takes an externally produced texture id as this filter's input texture.
 */
package com.talvetra.velib.gl.filter;

public class TextureInputFilter extends GlFilterBase {

    public void setTextureId(int textIn) {
        this.textureId = textIn;
    }
}
