/*
 * Base of the effect renderer's GL filters: it holds a shader program, a full-screen quad, four
 * sets of texture coordinates for quarter-turn rotations, and an optional frame buffer. Work is
 * lazy: size changes only raise a flag, and render() builds the program on first use, calls
 * onSizeChanged once per pending size change, then onDraw. reset and release delete the program
 * and raise the size flag, so the next render rebuilds everything. All GL calls must run on the
 * thread that owns the GL context.
 */
package com.talvetra.velib.gl.filter;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A GL filter of the effect renderer: one shader program drawing its input texture over a quad.
 * render() builds the program on first use, applies a pending size change and then draws.
 */
public abstract class GlFilterBase {
    /**
     * Clip-space corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right.
     */
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Row 0 maps the texture unturned; each following row turns the previous one's texture corners
     * a quarter turn, (s, t) to (1 − t, s).
     */
    private static final float[][] TEX_COORDS = {
            {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f},
            {1f, 0f, 1f, 1f, 0f, 0f, 0f, 1f},
            {1f, 1f, 0f, 1f, 1f, 0f, 0f, 0f},
            {0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f}};

    /**
     * 0 means no program exists yet, or it has been deleted.
     */
    protected int programId;
    protected int textureId;
    protected int positionLocation;
    protected int texCoordLocation;
    protected int inputTextureLocation;
    /**
     * Selects the row of TEX_COORDS that draws use, always 0 to 3.
     */
    protected int rotationIndex;
    protected FloatBuffer vertexBuffer;
    protected FloatBuffer[] textureCoordBuffers;
    /**
     * Never created here; subclasses create it in createFramebuffer, and release frees it.
     */
    protected FrameBufferObject frameBuffer;

    private int width;
    private int height;
    private boolean initialized;
    /**
     * Raised by any real size change and by deleteProgram; render clears it and calls
     * onSizeChanged once.
     */
    private boolean sizeDirty;
    private boolean dirty;

    protected GlFilterBase() {
        setVertexCoords(QUAD);
        textureCoordBuffers = new FloatBuffer[TEX_COORDS.length];
        for (int i = 0; i < TEX_COORDS.length; i++) {
            textureCoordBuffers[i] = toBuffer(TEX_COORDS[i]);
        }
    }

    private static FloatBuffer toBuffer(float[] values) {
        // GL reads vertex data from direct, native-order buffers; 4 bytes per float, and position
        // 0 so reads begin at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    protected String getVertexShader() {
        // The attribute names here must match the ones onInit looks up.
        return "attribute vec4 position;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n"
                + "void main() {\n   textureCoordinate = inputTextureCoordinate;\n   gl_Position = position;\n}\n";
    }

    protected String getFragmentShader() {
        // The sampler name must match inputImageTexture0 as looked up in onInit.
        return "precision mediump float;\nuniform sampler2D inputImageTexture0;\nvarying vec2 textureCoordinate;\n"
                + "void main() {\n   gl_FragColor = texture2D(inputImageTexture0, textureCoordinate);\n}\n";
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        // Only a real change raises the flag, so setting the same size every frame does not
        // rebuild the frame buffer.
        if (this.width != width) {
            this.width = width;
            sizeDirty = true;
        }
    }

    public void setHeight(int height) {
        if (this.height != height) {
            this.height = height;
            sizeDirty = true;
        }
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /** Sets the output size; the type of output is the subclasses' concern. */
    public void setFormat(int width, int height, int type) {
        setSize(width, height);
    }

    public float getClearRed() {
        return 0f;
    }

    public float getClearGreen() {
        return 0f;
    }

    public float getClearBlue() {
        return 0f;
    }

    public float getClearAlpha() {
        return 1f;
    }

    public void setVertexCoords(float[] coords) {
        vertexBuffer = toBuffer(coords);
    }

    /** Picks the texture coordinates of a rotation by 90 degrees times index. */
    protected void applyRotation(int index) {
        // Adds to the current rotation and wraps into 0–3, negatives included: from 1,
        // applyRotation(-3) gives (1 − 3) % 4 = −2, then (−2 + 4) % 4 = 2.
        rotationIndex = ((rotationIndex + index) % textureCoordBuffers.length + textureCoordBuffers.length) % textureCoordBuffers.length;
    }

    public void markDirty() {
        dirty = true;
    }

    /** Takes a texture from the filter before it and draws. */
    public void onNewTexture(int texId, ImageFilter fromSource, boolean needRender) {
        textureId = texId;
        // The output size follows the source filter's size, which can raise the size flag before
        // the draw.
        setSize(fromSource.getWidth(), fromSource.getHeight());
        if (needRender) {
            markDirty();
        }
        render();
    }

    public void render() {
        if (!initialized) {
            // onInit must run first so that onInitialized and any draw see a linked program and
            // its locations.
            onInit();
            onInitialized();
            initialized = true;
        }
        if (sizeDirty) {
            sizeDirty = false;
            // The flag is cleared before the callback so that one size change triggers only one
            // onSizeChanged.
            onSizeChanged();
        }
        onDraw();
        dirty = false;
    }

    protected void onInit() {
        // The locations are looked up by name; a name missing from a subclass shader gives -1.
        programId = createProgram(getVertexShader(), getFragmentShader());
        positionLocation = GLES20.glGetAttribLocation(programId, "position");
        texCoordLocation = GLES20.glGetAttribLocation(programId, "inputTextureCoordinate");
        inputTextureLocation = GLES20.glGetUniformLocation(programId, "inputImageTexture0");
    }

    public void onInitialized() {
    }

    protected void onSizeChanged() {
        // The base createFramebuffer does nothing, so without an override a filter has no frame
        // buffer.
        createFramebuffer();
    }

    protected void createFramebuffer() {
    }

    /** Binds the quad, the texture coordinates of the rotation and the input texture on unit 0. */
    protected void onSetupDraw() {
        vertexBuffer.position(0);
        // Stride 8 bytes: two floats of 4 bytes for each vertex.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        textureCoordBuffers[rotationIndex].position(0);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, textureCoordBuffers[rotationIndex]);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        // Texture unit 0 matches the value 0 given to the sampler uniform below.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(inputTextureLocation, 0);
    }

    /**
     * Called once the filter has drawn (subclasses draw first, then call this); textureId then
     * holds the result.
     */
    protected void onDraw() {
    }

    public void reset() {
        // Keeps the frame buffer; only the program is rebuilt on the next render.
        deleteProgram();
    }

    public void release() {
        deleteProgram();
        if (frameBuffer != null) {
            frameBuffer.release();
            frameBuffer = null;
        }
    }

    private void deleteProgram() {
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
            programId = 0;
        }
        initialized = false;
        // Forces onSizeChanged on the next render, after the program is rebuilt.
        sizeDirty = true;
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Deleting the shaders after linking only flags them; GL frees them when the program is
        // deleted.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
