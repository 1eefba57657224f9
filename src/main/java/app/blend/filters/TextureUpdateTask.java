/*
 * Runnable that rebuilds the given CenterCropFilter's texture coordinates from its current sizes,
 * scale and offsets when run.
 */
package app.blend.filters;

public class TextureUpdateTask implements Runnable {
    public final CenterCropFilter filter;

    public TextureUpdateTask(CenterCropFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        CenterCropFilter.updateTextureVertices(filter);
    }
}
