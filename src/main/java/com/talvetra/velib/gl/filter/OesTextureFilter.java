/*
 * Feeds either a camera frame or a bitmap into the filter chain by sampling an external OES
 * texture or an ordinary 2D texture with one shader program. The isOesTexture flag picks the
 * source: setSurfaceTexture accepts camera textures only while it is true, updateBitmap accepts
 * bitmaps only while it is false, and onSetupDraw passes the same flag to the shader as oesFlag.
 * Either path sets frameAvailable so the next onDraw latches the newest image with updateTexImage
 * before drawing. Texture coordinates come from four prebuilt buffers selected by rotationIndex;
 * setRotation moves the index and setFlipDirection rewrites the buffers.
 */
package com.talvetra.velib.gl.filter;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class OesTextureFilter extends ImageFilter {
    public static final String TEXTURE_UNIFORM_NAME = "inputImageTexture1";
    protected int textureLocation;
    private int oesFlagLocation;
    public static final int FLIP_NONE = 0;
    public static final int FLIP_HORIZONTAL = 1;
    public static final int FLIP_VERTICAL = 2;
    public static final int FLIP_BOTH = 3;
    /**
     * Column-major 4x4 identity, uploaded as u_Matrix on every draw, so the vertex shader keeps
     * texture coordinates as given.
     */
    public static final float[] IDENTITY_MATRIX = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
    private static final String MATRIX_UNIFORM = "u_Matrix";
    private int matrixLocation;
    /**
     * Image source that onDraw latches from; it holds the camera SurfaceTexture in OES mode and
     * the bitmap one after updateBitmap.
     */
    public SurfaceTexture surfaceTexture;
    /**
     * A value of 1 means a new image is waiting; onDraw calls updateTexImage only then and resets
     * it to 0.
     */
    protected int frameAvailable;
    private int lastHeight;
    private int lastWidth;
    /**
     * Set by setSize when the dimensions change and cleared by createFramebuffer, or by onDraw
     * once it has called onSizeChanged.
     */
    protected boolean sizeChanged;
    private boolean isOesTexture; //是否是Oes的外部纹理
    private Bitmap cachedBitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    //直接定义成2D的纹理，并且绑定到远处的surfaceTexture上
    private int bitmapTextureId;
    private SurfaceTexture bitmapSurfaceTexture;
    private int[] textureIds;
    private float scaleFactor;
    /**
     * Last format forwarded to the base class, starting at type 1 and 0 by 0, so setFormat can
     * skip calls that repeat it.
     */
    private int outputType;
    private int outputWidth;
    private int outputHeight;

    public OesTextureFilter() {
        this.surfaceTexture = null;
        this.frameAvailable = 0;
        this.lastHeight = 0;
        this.lastWidth = 0;
        this.sizeChanged = false;
        this.isOesTexture = true;
        this.cachedBitmap = null;
        this.bitmapWidth = -1;
        this.bitmapHeight = -1;
        this.bitmapTextureId = 0;
        this.bitmapSurfaceTexture = null;
        this.textureIds = null;
        this.scaleFactor = 1.0F;
        this.outputType = 1;
        this.outputWidth = 0;
        this.outputHeight = 0;
        // One coordinate buffer per quarter turn, indexed by rotationIndex; each holds four
        // vertices of two floats, which is why 32 bytes are allocated.
        this.textureCoordBuffers = new FloatBuffer[4];
        float[] TEXTURE_VERTICES_0 = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        this.textureCoordBuffers[0] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffers[0].put(TEXTURE_VERTICES_0).position(0);
        float[] TEXTURE_VERTICES_90 = new float[]{1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F};
        this.textureCoordBuffers[1] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffers[1].put(TEXTURE_VERTICES_90).position(0);
        float[] TEXTURE_VERTICES_180 = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F};
        this.textureCoordBuffers[2] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffers[2].put(TEXTURE_VERTICES_180).position(0);
        float[] TEXTURE_VERTICES_270 = new float[]{0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F};
        this.textureCoordBuffers[3] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffers[3].put(TEXTURE_VERTICES_270).position(0);
        this.bitmapTextureId = 0;
        this.bitmapSurfaceTexture = null;
        this.isOesTexture = true;
        this.cachedBitmap = null;
    }

    @Override
    protected String getVertexShader() {
        // Only xy of the matrix product is used as the texture coordinate, and the flag is copied
        // into a varying so the fragment shader can branch on it.
        return "uniform mat4 u_Matrix;\nattribute vec4 position;\nattribute vec2 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nuniform float oesFlag; \nvarying float oes_flag; \nvoid main() {\n   oes_flag = oesFlag; \n   vec4 texPos = u_Matrix * vec4(inputTextureCoordinate, 1, 1);\n   textureCoordinate = texPos.xy;\n   gl_Position = position;\n}\n";
    }

    @Override
    protected String getFragmentShader() {
        // Both samplers live in one program and oes_flag picks which one is read; the test is
        // exact, so any value other than 1.0 reads the 2D sampler.
        return "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES inputImageTexture0;\nuniform sampler2D inputImageTexture1;\nvarying vec2 textureCoordinate;\nvarying float oes_flag; \nvoid main() {\nif (oes_flag ==1.0) {   gl_FragColor = texture2D(inputImageTexture0, textureCoordinate);\n} else { \ngl_FragColor = texture2D(inputImageTexture1, textureCoordinate);} \n}\n";
    }

    private void bindInputTexture() {
        GLES20.glActiveTexture(33984);
        // An OES texture is bound on unit 0; a 2D texture is bound on unit 1, matching the sampler
        // values set in onSetupDraw.
        if (this.isOesTexture) {
            GLES20.glBindTexture(36197, this.textureId);
        } else {
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, this.textureId);
        }

    }

    private int createBitmapTexture(Bitmap bitmap) {
        // Only one bitmap texture is kept: the previous name held in textureIds is deleted before
        // a new one is generated.
        if (this.textureIds != null) {
            GLES20.glDeleteTextures(1, this.textureIds, 0);
            this.textureIds = null;
        }

        this.textureIds = new int[1];
        GLES20.glGenTextures(1, this.textureIds, 0);
        GLES20.glBindTexture(3553, this.textureIds[0]);
        GLES20.glTexParameterf(3553, 10240, 9729.0F);
        GLES20.glTexParameterf(3553, 10241, 9729.0F);
        GLES20.glTexParameterf(3553, 10242, 33071.0F);
        GLES20.glTexParameterf(3553, 10243, 33071.0F);
        // A null or recycled bitmap leaves the new texture without pixel storage, yet its id is
        // still returned.
        if (bitmap != null && !bitmap.isRecycled()) {
            GLUtils.texImage2D(3553, 0, bitmap, 0);
        }

        return this.textureIds[0];
    }

    /**
     * Replaces pixels in place with texSubImage2D, so the texture must already have storage at
     * least as large as the bitmap; updateBitmap calls it only when the size matches the last
     * upload.
     */
    public static void uploadBitmap(Bitmap bitmap, int textureId) {
        GLES20.glBindTexture(3553, textureId);
        GLES20.glTexParameterf(3553, 10240, 9729.0F);
        GLES20.glTexParameterf(3553, 10241, 9729.0F);
        GLES20.glTexParameterf(3553, 10242, 33071.0F);
        GLES20.glTexParameterf(3553, 10243, 33071.0F);
        if (bitmap != null && !bitmap.isRecycled()) {
            GLUtils.texSubImage2D(3553, 0, 0, 0, bitmap);
        }

    }

    @Override
    public void setFormat(int width, int height, int type) {
        // Forwards only when any of the three values changes; two calls with (1280, 720, 1) reach
        // the base class once.
        if (this.outputType != type || this.outputHeight != height || this.outputWidth != width) {
            this.outputType = type;
            this.outputHeight = height;
            this.outputWidth = width;
            super.setFormat(width, height, type);
        }
    }

    @Override
    public void setSize(int width, int height) {
        // Zero or negative sizes are dropped without touching any state.
        if (width > 0 && height > 0) {

            {
                if (width != this.lastWidth || height != this.lastHeight) {
                    this.sizeChanged = true;
                    this.lastHeight = height;
                    this.lastWidth = width;
                }

                // Forwards while sizeChanged is still set from a change that nothing has consumed
                // yet, so setSize(640, 480) twice before any draw forwards twice; once
                // createFramebuffer or onDraw clears the flag, a repeat does nothing.
                if (this.sizeChanged) {
                    super.setSize(width, height);
                }
            }
        }
    }

    @Override
    protected void createFramebuffer() {
        if (this.frameBuffer != null) {
            this.frameBuffer.release();
        }

        // The framebuffer goes into the inherited frameBuffer field at the current size, releasing
        // any previous one first.
        this.frameBuffer = new FrameBufferObject(this.getWidth(), this.getHeight());
        this.frameBuffer.setup(this.getWidth(), this.getHeight());
        int status = GLES20.glCheckFramebufferStatus(36160);
        // Any status other than complete aborts with the status and GL error in the message;
        // sizeChanged is cleared only on success.
        if (status != 36053) {
            throw new RuntimeException(this + ": Failed to set up render buffer with status " + status + " and error " + GLES20.glGetError());
        } else {
            if (this.sizeChanged) {
                this.sizeChanged = false;
            }

        }
    }

    public void setRotation(int rotation) {
        // rotationIndex is reset before applyRotation receives the number of quarter turns;
        // integer division makes 270 give 3 and 100 give 1.
        this.rotationIndex = 0;
        this.applyRotation(rotation / 90);
    }

    @Override
    public void release() {
        super.release();
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
        }

        // textureId may be the bitmap texture, which is then deleted under this id.
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }

        if (this.bitmapSurfaceTexture != null) {
            this.bitmapSurfaceTexture.release();
            this.bitmapSurfaceTexture = null;
        }

        // All source state returns to the constructor defaults, including OES mode, so a bitmap
        // source has to call setOesTexture(false) again.
        this.surfaceTexture = null;
        this.bitmapTextureId = 0;
        this.textureIds = null;
        this.bitmapSurfaceTexture = null;
        this.isOesTexture = true;
        this.cachedBitmap = null;
    }

    public void draw() {
        this.onDraw();
    }

    public void setFlipDirection(int direction) {
        int VERTICES_DATA_LENGTH = 4;
        // Only FLIP_BOTH also replaces the vertex positions and allocates a fresh buffer array;
        // the other directions keep the vertices and overwrite the four existing buffers.
        if (direction == FLIP_BOTH) {
            float[] mCubeVertices = new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
            this.setVertexCoords(mCubeVertices);
            this.textureCoordBuffers = new FloatBuffer[VERTICES_DATA_LENGTH];
            float[] TEXTURE_VERTICES_0_FLIPPED_BOTH = new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};
            this.textureCoordBuffers[0] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.textureCoordBuffers[0].put(TEXTURE_VERTICES_0_FLIPPED_BOTH).position(0);
            float[] TEXTURE_VERTICES_90_FLIPPED_BOTH = new float[]{0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F};
            this.textureCoordBuffers[1] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.textureCoordBuffers[1].put(TEXTURE_VERTICES_90_FLIPPED_BOTH).position(0);
            float[] TEXTURE_VERTICES_180_FLIPPED_BOTH = new float[]{1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F};
            this.textureCoordBuffers[2] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.textureCoordBuffers[2].put(TEXTURE_VERTICES_180_FLIPPED_BOTH).position(0);
            float[] TEXTURE_VERTICES_270_FLIPPED_BOTH = new float[]{1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
            this.textureCoordBuffers[3] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.textureCoordBuffers[3].put(TEXTURE_VERTICES_270_FLIPPED_BOTH).position(0);
            return;
        }

        // texture coordinates of the quad corners: (startX, startY), (endX, startY), (startX, endY), (endX, endY)
        float startX = 1.0F;
        float startY = 0.0F;
        float endX;
        float endY;
        switch (direction) {
            case FLIP_NONE:
                endY = 1.0F;
                endX = 0.0F;
                break;
            case FLIP_HORIZONTAL:
                endX = 1.0F;
                endY = 1.0F;
                startX = 0.0F;
                startY = 0.0F;
                break;
            case FLIP_VERTICAL:
                endX = 0.0F;
                endY = 0.0F;
                startY = 1.0F;
                break;
            // Any value other than 0 to 3 lands here and yields the same corners as
            // FLIP_HORIZONTAL.
            default:
                endX = 1.0F;
                endY = 1.0F;
                startX = 0.0F;
                break;
        }

        // Trace for FLIP_VERTICAL: startX 1, startY 1, endX 0, endY 0 give corners (1,1), (0,1),
        // (1,0), (0,0).
        float VERTEX_TEX_COORD0[] = new float[]{startX, startY, endX, startY, startX, endY, endX, endY};
        this.textureCoordBuffers[0] = ByteBuffer.allocateDirect(VERTICES_DATA_LENGTH * 4 * 2).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffers[0].put(VERTEX_TEX_COORD0).position(0);
        // The rotated sets reorder the same four bounds: at 90 degrees each corner takes the
        // swapped pair of its horizontal neighbour in the 0-degree set, and the 180-degree set is
        // the 0-degree corners in reverse order.
        float VERTEX_TEX_COORD90[] = new float[]{startY, endX, startY, startX, endY, endX, endY, startX};
        this.textureCoordBuffers[1] = ByteBuffer.allocateDirect(VERTICES_DATA_LENGTH * 4 * 2).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffers[1].put(VERTEX_TEX_COORD90).position(0);

        float VERTEX_TEX_COORD180[] = new float[]{endX, endY, startX, endY, endX, startY, startX, startY};
        this.textureCoordBuffers[2] = ByteBuffer.allocateDirect(VERTICES_DATA_LENGTH * 4 * 2).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffers[2].put(VERTEX_TEX_COORD180).position(0);

        float VERTEX_TEX_COORD270[] = new float[]{endY, startX, endY, endX, startY, startX, startY, endX};
        this.textureCoordBuffers[3] = ByteBuffer.allocateDirect(VERTICES_DATA_LENGTH * 4 * 2).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffers[3].put(VERTEX_TEX_COORD270).position(0);
    }

    @Override
    public void onDraw() {
        // A RuntimeException from updateTexImage is swallowed and the flag is still cleared, so
        // the draw goes on with the previously latched image.
        if (this.surfaceTexture != null && this.frameAvailable == 1) {
            try {
                this.surfaceTexture.updateTexImage();
            } catch (RuntimeException ignored) {
            }

            this.frameAvailable = 0;
        }

        // A pending size change from setSize is applied here before drawing, then cleared so
        // onSizeChanged runs once per change.
        if (this.sizeChanged) {
            this.onSizeChanged();
            this.sizeChanged = false;
        }
        super.onDraw();
    }


    /**
     * Returns the SurfaceTexture wrapped around the bitmap texture, null until updateBitmap
     * creates one; the camera SurfaceTexture is only reachable through the public surfaceTexture
     * field.
     */
    public SurfaceTexture getSurfaceTexture() {
        return this.bitmapSurfaceTexture;
    }

    public int getBitmapTextureId() {
        return this.bitmapTextureId;
    }

    public void setSurfaceTexture(int textureId, SurfaceTexture surfaceTexture) {
        // Ignored in bitmap mode; in OES mode it flags a frame so the next onDraw latches it.
        if (this.isOesTexture) {
            this.textureId = textureId;
            this.surfaceTexture = surfaceTexture;
            this.frameAvailable = 1;
            this.markDirty();
        }
    }

    public void updateBitmap(Bitmap bitmap) {
        // Does nothing in OES mode. The bitmap is recycled after upload, so callers must not use
        // it afterwards.
        if (!this.isOesTexture) {
            if (bitmap != null && !bitmap.isRecycled()) {
                // Reuses the existing texture when the size matches and rebuilds it otherwise:
                // 1080x1920 twice only re-uploads, while a following 720x1280 resizes the filter
                // and creates a new texture and SurfaceTexture.
                if (this.bitmapTextureId != 0 && this.bitmapSurfaceTexture != null) {
                    int newHeight = bitmap.getHeight();
                    int newWidth = bitmap.getWidth();
                    if (newHeight == this.bitmapHeight && newWidth == this.bitmapWidth) {
                        uploadBitmap(bitmap, this.bitmapTextureId);
                    } else {
                        this.bitmapWidth = newWidth;
                        this.bitmapHeight = newHeight;
                        this.setSize(newWidth, newHeight);
                        this.bitmapTextureId = 0;
                        if (this.bitmapSurfaceTexture != null) {
                            this.bitmapSurfaceTexture.release();
                            this.bitmapSurfaceTexture = null;
                        }

                        // createBitmapTexture deletes the old texture through textureIds, so the
                        // previous id is not kept.
                        this.bitmapTextureId = this.createBitmapTexture(bitmap);
                        this.bitmapSurfaceTexture = new SurfaceTexture(this.bitmapTextureId);
                    }

                    bitmap.recycle();
                } else {
                    this.bitmapWidth = bitmap.getWidth();
                    this.bitmapHeight = bitmap.getHeight();
                    this.setSize(this.bitmapWidth, this.bitmapHeight);
                    this.bitmapTextureId = this.createBitmapTexture(bitmap);
                    // If no texture name was produced, no SurfaceTexture is created and the bitmap
                    // is left unrecycled.
                    if (this.bitmapTextureId > 0) {
                        this.bitmapSurfaceTexture = new SurfaceTexture(this.bitmapTextureId);
                        bitmap.recycle();
                    }
                }
            }

            // Runs even for a null or recycled bitmap and rebinds the current bitmap texture; with
            // no bitmap SurfaceTexture yet it returns before flagging a frame.
            this.textureId = this.bitmapTextureId;
            this.surfaceTexture = this.bitmapSurfaceTexture;
            if (this.surfaceTexture == null) {
                return;
            }

            // Flagging a frame makes the next onDraw call updateTexImage on the bitmap
            // SurfaceTexture.
            this.frameAvailable = 1;
            this.markDirty();
        }
    }

    /**
     * Oes纹理：相机取得的数据类型
     * 2D纹理：bitmap类型
     *
     * @param isOesTexture 是否是OES纹理
     */
    public void setOesTexture(boolean isOesTexture) {
        this.isOesTexture = isOesTexture;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A name absent from the program yields location -1, and GL ignores uniform calls made
        // with -1.
        this.matrixLocation = GLES20.glGetUniformLocation(this.programId, MATRIX_UNIFORM);
        this.textureLocation = GLES20.glGetUniformLocation(this.programId, TEXTURE_UNIFORM_NAME);
        this.oesFlagLocation = GLES20.glGetUniformLocation(this.programId, "oesFlag");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
    }

    @Override
    protected void onSetupDraw() {
        // Both attribute pointers are set on every draw, so buffers replaced by setFlipDirection
        // and the current rotationIndex take effect; the stride of 8 bytes is two floats per
        // vertex.
        this.vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(this.positionLocation, 2, 5126, false, 8, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        this.textureCoordBuffers[this.rotationIndex].position(0);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 8, this.textureCoordBuffers[this.rotationIndex]);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        if (this.isOesTexture) {
            GLES20.glUniform1f(this.oesFlagLocation, 1.0F);

        } else {
            GLES20.glUniform1f(this.oesFlagLocation, 0.0F);
        }


        this.bindInputTexture();
        // inputTextureLocation gets unit 0 and inputImageTexture1 gets unit 1, matching where
        // bindInputTexture put each kind of texture.
        GLES20.glUniform1i(this.inputTextureLocation, 0);
        GLES20.glUniform1i(this.textureLocation, 1);
        // With the identity matrix, the coordinates chosen by the rotation buffers reach the
        // fragment shader unchanged.
        GLES20.glUniformMatrix4fv(this.matrixLocation, 1, false, IDENTITY_MATRIX, 0);
    }

    @Override
    public void reset() {
        // Deletes the current texture and drops the camera SurfaceTexture without releasing it.
        // If the deleted texture is the bitmap texture, the bitmap texture fields are cleared.
        super.reset();
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            if (this.textureId == this.bitmapTextureId) {
                this.bitmapTextureId = 0;
                this.textureIds = null;
                if (this.bitmapSurfaceTexture != null) {
                    this.bitmapSurfaceTexture.release();
                    this.bitmapSurfaceTexture = null;
                }
            }
            this.textureId = 0;
        }

        this.surfaceTexture = null;
        this.isOesTexture = true;
        this.cachedBitmap = null;
    }

    public void updateYuvBuffers(ByteBuffer yByteBuffer, ByteBuffer uvByteBuffer) {
    }
}
