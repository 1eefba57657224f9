// Stand-in for the GPU image-processing library's root renderer (project.android.imageprocessing):
// holds the GL program, its handles, the quad and the render size; the drawing is plain GLES20 and
// runs only on a thread with a GL context.
package project.android.imageprocessing;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one textured full-screen quad with GLES20: onDrawFrame builds and links the program on
 * first use, runs handleSizeChange once after any width or height change, then clears to the
 * background colour and draws the quad with texture_in sampled through the curRotation-th
 * coordinate set. The four coordinate sets are the same square's corners in different orders, so
 * curRotation must stay 0 to 3. handleSizeChange does nothing here, and destroy deletes the
 * program so that the next frame builds it again; both need the thread that holds the GL context.
 */
public abstract class GLRenderer {
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[][] TEXTURE = {
            {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f},
            {0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f},
            {1f, 1f, 0f, 1f, 1f, 0f, 0f, 0f},
            {1f, 0f, 1f, 1f, 0f, 0f, 0f, 1f}};

    protected int programHandle;
    protected int positionHandle;
    protected int texCoordHandle;
    protected int textureHandle;
    protected int texture_in;
    protected FloatBuffer renderVertices = buffer(QUAD);
    protected FloatBuffer[] textureVertices = new FloatBuffer[TEXTURE.length];
    protected int curRotation;
    protected int width;
    protected int height;
    private boolean initialized;
    private boolean sizeChanged;
    private float red, green, blue, alpha;

    protected GLRenderer() {
        for (int i = 0; i < TEXTURE.length; i++) {
            textureVertices[i] = buffer(TEXTURE[i]);
        }
    }

    protected static FloatBuffer buffer(float[] values) {
        FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(values).position(0);
        return b;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        if (this.width != width) {
            this.width = width;
            sizeChanged = true;
        }
    }

    public void setHeight(int height) {
        if (this.height != height) {
            this.height = height;
            sizeChanged = true;
        }
    }

    public void setRenderSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void markAsDirty() {
        sizeChanged = true;
    }

    public void setBackgroundColour(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public float getBackgroundRed() {
        return red;
    }

    public float getBackgroundGreen() {
        return green;
    }

    public float getBackgroundBlue() {
        return blue;
    }

    public float getBackgroundAlpha() {
        return alpha;
    }

    protected String getVertexShader() {
        return "attribute vec4 position;\n"
                + "attribute vec2 inputTextureCoordinate;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  textureCoordinate = inputTextureCoordinate;\n"
                + "  gl_Position = position;\n"
                + "}\n";
    }

    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D inputImageTexture0;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(inputImageTexture0, textureCoordinate);\n"
                + "}\n";
    }

    protected void initWithGLContext() {
        programHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(programHandle, compile(GLES20.GL_VERTEX_SHADER, getVertexShader()));
        GLES20.glAttachShader(programHandle, compile(GLES20.GL_FRAGMENT_SHADER, getFragmentShader()));
        GLES20.glLinkProgram(programHandle);
        initShaderHandles();
        initialized = true;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    protected void initShaderHandles() {
        positionHandle = GLES20.glGetAttribLocation(programHandle, "position");
        texCoordHandle = GLES20.glGetAttribLocation(programHandle, "inputTextureCoordinate");
        textureHandle = GLES20.glGetUniformLocation(programHandle, "inputImageTexture0");
    }

    protected void handleSizeChange() {
    }

    public void onDrawFrame() {
        if (!initialized) {
            initWithGLContext();
        }
        if (sizeChanged) {
            handleSizeChange();
            sizeChanged = false;
        }
        drawFrame();
    }

    protected void drawFrame() {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(programHandle);
        GLES20.glClearColor(red, green, blue, alpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        passShaderValues();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    protected void passShaderValues() {
        renderVertices.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, renderVertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        FloatBuffer coords = textureVertices[curRotation];
        coords.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, coords);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);
        GLES20.glUniform1i(textureHandle, 0);
    }

    public void destroy() {
        if (programHandle != 0) {
            GLES20.glDeleteProgram(programHandle);
            programHandle = 0;
        }
        initialized = false;
    }
}
