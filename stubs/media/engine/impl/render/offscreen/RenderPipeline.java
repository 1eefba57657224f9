// Stand-in for the media engine's off-screen render pipeline (media.engine.impl.render.offscreen): the
// EGL surface and render thread are a renderer that is not here; it keeps the render target and a
// draw hook that subclasses extend.
package media.engine.impl.render.offscreen;

public class RenderPipeline {
    private Object renderTarget;

    public void setRenderTarget(Object renderTarget) {
        this.renderTarget = renderTarget;
    }

    public Object getRenderTarget() {
        return renderTarget;
    }

    public void onDraw() {
    }

    /** Draws a frame; with no EGL thread here the draw runs on the caller's thread. */
    public void requestRender() {
        onDraw();
    }
}
