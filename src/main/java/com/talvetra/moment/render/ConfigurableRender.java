/*
 * Uses one of three GL inputs as the root renderer of an ImageRender pipeline: CropYUVInput,
 * NV21Input or EffectInput. It passes frame data, crop, filter index, rotation and mirroring to
 * whichever input is current. rendererType picks the input that buildFilters creates during
 * prepare. setRendererType builds a new input and swaps it into the running pipeline, while
 * setPendingType only records the type for the next build. Each call that suits only one input
 * type checks the current renderer's class and does nothing for the other types.
 */
package com.talvetra.moment.render;

import com.core.glcore.config.Size;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.input.YUVInput;
import project.android.imageprocessing.input.CropYUVInput;
import project.android.imageprocessing.input.NV21Input;

public class ConfigurableRender extends ImageRender {

    private boolean mirrored;
    /**
     * Kept so that applyRotation can apply it again whenever mirroring changes or an input is
     * built.
     */
    private int rotation;
    private Size renderConfig;

    /**
     * Only YUVInput renderers take rotation, mirroring and size here. Mirroring reverses the rotation
     * (90 becomes 270) with flip mode 2, otherwise flip mode 0.
     */
    private void applyRotation() {
        if (currentRenderer == null) {
            return;
        }
        if (currentRenderer instanceof YUVInput) {
            if (mirrored) {
                ((YUVInput) currentRenderer).changeCurRotation(360 - rotation);
                ((YUVInput) currentRenderer).flipPosition(2);
            } else {
                ((YUVInput) currentRenderer).changeCurRotation(rotation);
                ((YUVInput) currentRenderer).flipPosition(0);

            }
            if (renderConfig != null) {
                currentRenderer.setRenderSize(renderConfig.getWidth(),
                        renderConfig.getHeight());
            }
        }
    }

    /**
     * Also becomes the base class's renderer through setRenderer or swapRenderer, so after a build
     * or a swap both fields refer to the same object.
     */
    GLTextureOutputRenderer currentRenderer;

    /**
     * Holds the filter from attachExtraFilter so that release can destroy it after the base
     * release.
     */
    private BasicFilter extraFilter2 = null;

    // 0: CropYUVInput, 1: NV21Input, 2: EffectInput
    private int rendererType = 0;

    /**
     * Returns true only when the current input is an EffectInput that reports ready itself. A
     * missing input or either YUV input gives false.
     */
    public synchronized boolean isReady() {
        if (currentRenderer == null) {
            return false;
        }
        // Only renderers of type l.BasicFilter can report ready. Every other type reports false.
        if (currentRenderer instanceof EffectInput) {
            return ((EffectInput) currentRenderer).isReady();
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

    /**
     * Links the filter to the current root only when one exists. The filter is kept for release
     * but is not linked again after a renderer swap.
     */
    public synchronized void attachExtraFilter(BasicFilter extraFilter) {
        if (renderer != null) {
            extraFilter2 = extraFilter;
            renderer.addTarget(extraFilter);
        }
    }

    /**
     * Runs inside prepare and reuses an input that already exists. An unknown type leaves
     * currentRenderer null, and the base then neither links nor starts a root.
     */
    @Override
    protected void buildFilters() {
        if (currentRenderer == null) {
            if (rendererType == 0) {
                currentRenderer = new CropYUVInput();
            } else if (rendererType == 1) {
                currentRenderer = new NV21Input();
            } else if (rendererType == 2) {
                currentRenderer = new EffectInput();
            }
        }
        // Rotation, flip and size go onto the input before it is handed to the base, which sets
        // the pipeline size right after buildFilters.
        applyRotation();
        setRenderer(currentRenderer);
    }

    @Override
    public void setRenderConfig(Size renderConfig) {
        this.renderConfig = renderConfig;
        if (currentRenderer != null) {
            currentRenderer.setRenderSize(renderConfig.getWidth(),
                    this.renderConfig.getHeight());
        }
        super.setRenderConfig(renderConfig);
    }

    @Override
    public void release() {
        // The base release destroys the output filter and the previous root first, and the
        // attached extra filter is destroyed after that.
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

    /**
     * Only a CropYUVInput takes the crop, so with NV21Input or EffectInput the call has no effect.
     */
    public void setCropRect(int texWidth, int texHeight, int left, int top, int cropWidth, int cropHeight) {
        if (currentRenderer == null)
            return;
        if (currentRenderer instanceof CropYUVInput) {
            ((CropYUVInput) currentRenderer).setCropRect(texWidth, texHeight, left, top, cropWidth, cropHeight);
        }

    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        applyRotation();
    }

    /**
     * Synchronized with setRendererType, so data never reaches a renderer while it is being
     * swapped. Non-YUVInput renderers ignore the data.
     */
    public synchronized void feedData(byte[] data, int length) {
        if (currentRenderer == null || data == null) {
            return;
        }
        if (currentRenderer instanceof YUVInput) {
            ((YUVInput) currentRenderer).feedData(data, length);
        }
    }

    /**
     * For types 0 to 2 this builds a fresh input and swaps it into the running pipeline, and the
     * previous input becomes the base's oldRenderer. Any other type swaps the current input in
     * again. It needs prepare and a render config first, and the new input does not get rotation
     * or mirroring here.
     */
    public synchronized void setRendererType(int type) {
        rendererType = type;
        if (type == 0) {
            currentRenderer = new CropYUVInput();
        }
        else if (type == 1){
            currentRenderer = new NV21Input();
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
     * Only records the type. It takes effect at the next buildFilters, and only when no input
     * exists yet.
     */
    public void setPendingType(int type) {
        this.rendererType = type;
    }

}
