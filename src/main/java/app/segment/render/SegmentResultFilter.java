/*
 * Final renderer that draws whatever texture it receives. newTextureReady stores the texture,
 * takes the source's size and draws at once. initWithGLContext first sizes the renderer to the
 * RenderView.
 */
package app.segment.render;

import android.opengl.GLES20;

import project.android.imageprocessing.GLRenderer;

import sysalia.recorder.render.RenderView;

/**
 * 按RenderView尺寸绘制收到的纹理的滤镜
 */
public class SegmentResultFilter extends GLRenderer implements
        project.android.imageprocessing.input.GLTextureInputRenderer {

    public RenderView renderTarget;

    public SegmentResultFilter(RenderView renderTarget) {
        this.renderTarget = renderTarget;
    }

    @Override
    public void drawFrame() {
        // Nothing is drawn until a texture has arrived.
        if (this.texture_in == 0) {
            return;
        } else {
            GLES20.glViewport(0, 0, this.getWidth(), this.getHeight());
            GLES20.glUseProgram(this.programHandle);
            GLES20.glClear(16640);
            // The clear color is set after glClear, so it only takes effect from the following
            // clear.
            GLES20.glClearColor(this.getBackgroundRed(), this.getBackgroundGreen(), this.getBackgroundBlue(),
                    this.getBackgroundAlpha());
            this.passShaderValues();
            GLES20.glDrawArrays(5, 0, 4);
        }
    }

    @Override
    public void initWithGLContext() {
        // The initial size comes from the RenderView; incoming textures later override it with the
        // source size.
        setRenderSize(renderTarget.width, renderTarget.height);
        super.initWithGLContext();
    }

    @Override
    public void newTextureReady(int texture, project.android.imageprocessing.input.GLTextureOutputRenderer source, boolean isNewTexture) {
        texture_in = texture;
        setWidth(source.getWidth());
        setHeight(source.getHeight());
        // Draws straight away for every incoming texture by calling onDrawFrame itself.
        onDrawFrame();
    }

}
