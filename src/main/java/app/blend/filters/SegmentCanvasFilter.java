/*
 * Group filter that combines a DodgeBlendFilter result, a bitmap-textured layer and a blurred
 * segmentation result in a three-input MakeupsMoreView. setBitmap hands the same bitmap to the
 * DodgeBlendFilter, flagged dirty under its lock, and to the BitmapTextureFilter, which re-uploads
 * it each frame. Detection info goes to the segment and mask filters, and the blur size tracks the
 * render width.
 */
package app.blend.filters;

import android.graphics.Bitmap;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;
import com.dorviria.mcamera.mask.CompatibleSegmentFilter;

import project.android.imageprocessing.filter.BlurFilter;
import project.android.imageprocessing.filter.GroupFilter;

public class SegmentCanvasFilter extends GroupFilter implements MMCVInfoReceiver {
    public BitmapTextureFilter bitmapFilter;
    public DodgeBlendFilter triggerFilter;
    public CompatibleSegmentFilter segmentFilter;
    public BlurFilter blendFilter;
    public MakeupsMoreView maskFilter;

    /**
     * Copied into the DodgeBlendFilter's intensity once, in setupFilters; changing it later does
     * not reach that filter.
     */
    public float alpha = 0.2f;

    public Bitmap bitmap;

    public SegmentCanvasFilter() {
        setupFilters(null);
    }

    public SegmentCanvasFilter(Bitmap bitmap) {
        setupFilters(bitmap);
    }

    /**
     * Both constructors run this. With a null bitmap the graph is still built, and
     * BitmapTextureFilter passes its input through until setBitmap is called.
     */
    public final void setupFilters(Bitmap bitmap) {

        this.bitmapFilter = new BitmapTextureFilter();
        this.segmentFilter = new CompatibleSegmentFilter();
        this.blendFilter = new BlurFilter(0f);

        this.triggerFilter = new DodgeBlendFilter();
        this.triggerFilter.intensity = alpha;

        this.maskFilter = new MakeupsMoreView(3);

        this.segmentFilter.addTarget(this.blendFilter);
        this.bitmapFilter.addTarget(this.maskFilter);
        this.blendFilter.addTarget(this.maskFilter);
        this.triggerFilter.addTarget(this.maskFilter);

        this.maskFilter.addTarget(this);

        // Explicit slots: the dodge result at 0, the bitmap layer at 1 and the blurred segment at
        // 2.
        this.maskFilter.registerFilterLocation(this.triggerFilter, 0);
        this.maskFilter.registerFilterLocation(this.bitmapFilter, 1);
        this.maskFilter.registerFilterLocation(this.blendFilter, 2);

        this.registerInitialFilter(this.segmentFilter);
        this.registerInitialFilter(this.triggerFilter);
        this.registerInitialFilter(this.bitmapFilter);
        this.registerFilter(this.blendFilter);

        this.registerTerminalFilter(this.maskFilter);

        if (bitmap != null) {
            setBitmap(bitmap);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (triggerFilter != null) {
            synchronized (triggerFilter.getLockObject()) {
                triggerFilter.bitmap = bitmap;
                triggerFilter.bitmapDirty = true;
            }
        }

        if (bitmapFilter != null) {
            // No dirty flag is needed here, because BitmapTextureFilter uploads overlayBitmap on
            // every frame while it is set.
            bitmapFilter.overlayBitmap = this.bitmap;
        }
    }

    @Override
    public synchronized void destroy() {
        bitmap = null;
        super.destroy();
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        if (segmentFilter != null) {
            segmentFilter.setMMCVInfo(frame);
        }
        if (maskFilter != null) {
            maskFilter.setMMCVInfo(frame);
        }
    }

    @Override
    public void setRenderSize(int width, int height) {
        super.setRenderSize(width, height);
        // The blur size is 1/50 of the width; a 1080-wide render gives 21.6.
        blendFilter.setBlurSize(1f * getWidth() / 50);
    }
}
