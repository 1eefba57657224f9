// Stand-in for the GPU image-processing library's filter of several inputs
// (project.android.imageprocessing): waits until each registered source has sent a texture, then
// draws them together.
package project.android.imageprocessing.filter;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class MultiInputFilter extends BasicFilter {
    protected final int numOfInputs;
    protected final int[] texture;
    protected final int[] textureHandle;
    protected final List<GLTextureOutputRenderer> texturesReceived = new ArrayList<>();
    protected final List<GLTextureOutputRenderer> filterLocations = new ArrayList<>();

    public MultiInputFilter(int numOfInputs) {
        this.numOfInputs = numOfInputs;
        this.texture = new int[numOfInputs - 1];
        this.textureHandle = new int[numOfInputs - 1];
    }

    public void registerFilterLocation(GLTextureOutputRenderer filter) {
        if (!filterLocations.contains(filter)) {
            filterLocations.add(filter);
        }
    }

    public void registerFilterLocation(GLTextureOutputRenderer filter, int location) {
        filterLocations.remove(filter);
        while (filterLocations.size() <= location) {
            filterLocations.add(null);
        }
        filterLocations.set(location, filter);
    }

    public void clearRegisteredFilterLocations() {
        filterLocations.clear();
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        for (int i = 0; i < numOfInputs - 1; i++) {
            textureHandle[i] = GLES20.glGetUniformLocation(programHandle, "inputImageTexture" + (i + 1));
        }
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        for (int i = 0; i < numOfInputs - 1; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[i]);
            GLES20.glUniform1i(textureHandle[i], i + 1);
        }
    }

    @Override
    public synchronized void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        if (newData) {
            markAsDirty();
        }
        if (!texturesReceived.contains(source)) {
            texturesReceived.add(source);
        }
        int location = filterLocations.indexOf(source);
        if (location <= 0) {
            texture_in = texture;
            setWidth(source.getWidth());
            setHeight(source.getHeight());
        } else if (location - 1 < this.texture.length) {
            this.texture[location - 1] = texture;
        }
        if (texturesReceived.size() >= numOfInputs) {
            onDrawFrame();
            texturesReceived.clear();
        }
    }
}
