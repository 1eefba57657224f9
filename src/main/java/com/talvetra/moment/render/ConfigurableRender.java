package com.talvetra.moment.render;

import com.core.glcore.config.Size;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.l.f_2;
import project.android.imageprocessing.l.g_2;
import project.android.imageprocessing.l.j_2;

/**
 * The renderer type is chosen by rendererType. Rotation, mirroring and size are reapplied whenever
 * the renderer is built.
 */
public class ConfigurableRender extends ImageRender {

    private boolean mirrored;
    private int rotation;
    private Size renderConfig;

    /**
     * Only f_2 renderers take rotation, mirroring and size here. Mirroring reverses the rotation
     * (90 becomes 270) with flip mode 2, otherwise flip mode 0.
     */
    private void applyRotation() {
        if (currentRenderer == null) {
            return;
        }
        if (currentRenderer instanceof f_2) {
            if (mirrored) {
                ((f_2) currentRenderer).changeCurRotation(360 - rotation);
                ((f_2) currentRenderer).flipPosition(2);
            } else {
                ((f_2) currentRenderer).changeCurRotation(rotation);
                ((f_2) currentRenderer).flipPosition(0);

            }
            if (renderConfig != null) {
                currentRenderer.setRenderSize(renderConfig.getWidth(),
                        renderConfig.getHeight());
            }
        }
    }

    a_2 currentRenderer;

    private b_2 extraFilter2 = null;

    // 0: g_2, 1: j_2, 2: EffectInput
    private int rendererType = 0;

    public synchronized boolean isReady() {
        if (currentRenderer == null) {
            return false;
        }
        // Only renderers of type l.b_2 can report ready. Every other type reports false.
        if (currentRenderer instanceof project.android.imageprocessing.l.b_2) {
            return ((project.android.imageprocessing.l.b_2) currentRenderer).W2();
        }
        return false;
    }

    public synchronized void prepareCapture() {
        if (currentRenderer == null) {
            return;
        }
        if (currentRenderer instanceof EffectInput)
            ((EffectInput) currentRenderer).prepare();
    }

    public synchronized void attachExtraFilter(b_2 extraFilter) {
        // Ignored before a renderer exists. The filter is kept so release can destroy it.
        if (renderer != null) {
            extraFilter2 = extraFilter;
            renderer.addTarget(extraFilter);
        }
    }

    @Override
    protected void buildFilters() {
        // A renderer created earlier by setRendererType is reused. An unknown type leaves it null,
        // so setupPipeline wires nothing.
        if (currentRenderer == null) {
            if (rendererType == 0) {
                currentRenderer = new g_2();
            } else if (rendererType == 1) {
                currentRenderer = new j_2();
            } else if (rendererType == 2) {
                currentRenderer = new EffectInput();
            }
        }
        applyRotation();
        setRenderer(currentRenderer);
    }

    @Override
    public void setRenderConfig(Size renderConfig) {
        // renderConfig must be non-null.
        this.renderConfig = renderConfig;
        if (currentRenderer != null) {
            currentRenderer.setRenderSize(renderConfig.getWidth(),
                    this.renderConfig.getHeight());
        }
        super.setRenderConfig(renderConfig);
    }

    @Override
    public void release() {
        super.release();
        if (null != extraFilter2) {
            extraFilter2.destroy();
            extraFilter2 = null;
        }
    }

    public void setFilterIndex(int index) {
        if (currentRenderer == null)
            return;
        if (currentRenderer instanceof EffectInput) {
            ((EffectInput) currentRenderer).setFilterIndex(index);
        }
    }

    public void setCropRect(int texWidth, int texHeight, int left, int top, int cropWidth, int cropHeight) {
        if (currentRenderer == null)
            return;
        if (currentRenderer instanceof g_2) {
            ((g_2) currentRenderer).J3(texWidth, texHeight, left, top, cropWidth, cropHeight);
        }

    }

    /**
     * Takes effect immediately if a renderer exists, otherwise at buildFilters.
     */
    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        applyRotation();
    }

    /**
     * Synchronized with setRendererType, so data never reaches a renderer while it is being
     * swapped. Non-f_2 renderers ignore the data.
     */
    public synchronized void feedData(byte[] data, int length) {
        if (currentRenderer == null || data == null) {
            return;
        }
        if (currentRenderer instanceof f_2) {
            ((f_2) currentRenderer).I3(data, length);
        }
    }

    /**
     * Needs a prior setRenderConfig and prepare, because renderConfig and pipeline are
     * dereferenced. An unknown type swaps in the current renderer again.
     */
    public synchronized void setRendererType(int type) {
        rendererType = type;
        if (type == 0) {
            currentRenderer = new g_2();
        }
        else if (type == 1){
            currentRenderer = new j_2();
        }
        else if (type == 2){
            currentRenderer = new EffectInput();
        }
        if (null != currentRenderer)
            currentRenderer.setRenderSize(renderConfig.getWidth(),
                    renderConfig.getHeight());
        swapRenderer(currentRenderer);
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
        applyRotation();
    }

    /**
     * Only records the type. It takes effect at buildFilters if no renderer exists yet.
     */
    public void setPendingType(int type) {
        this.rendererType = type;
    }

}
