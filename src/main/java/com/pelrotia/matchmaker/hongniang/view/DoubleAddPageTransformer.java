/*
 * Stacks ViewPager pages so that neighbours peek out beside the current page. Each page is shrunk,
 * faded and pushed back in depth according to its distance from the current page. transformPage
 * delegates the geometry to transformItem. transformItem keeps the page width and centre offset in
 * fields once they are non-zero and reuses them for every later page.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DoubleAddPageTransformer implements ViewPager.PageTransformer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int pageWidth;
    private int visibleCount;
    private float offset;
    private String tag=DoubleAddPageTransformer.class.getSimpleName();
    private  float minScale = 1;
    private float centerOffset;

    /**
     * @param visibleCount 居中偏移量的除数
     * @param offset       额外的水平偏移量
     */
    public DoubleAddPageTransformer(int visibleCount, float offset) {
        this.offset = offset;
        this.visibleCount = visibleCount;
    }


    @Override
    public void transformPage(@NonNull View view, float v) {

        // When a Robust patch reports that it handled this call, the original body is skipped.
        if (PatchProxy.proxy(new Object[]{view, new Float(v)}, this, changeQuickRedirect, false, 24677, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        transformItem(view, v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A depth of -|v| keeps the current page (v = 0) drawn above its neighbours, and
            // farther pages sit further back.
            view.setTranslationZ(-Math.abs(v));
        }
    }


    private void transformItem(View view, float v) {

        if (PatchProxy.proxy(new Object[]{view, new Float(v)}, this, changeQuickRedirect, false, 24678, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (pageWidth == 0) {
            pageWidth = view.getWidth();
        }
        if (centerOffset == 0) {
            // Because minScale is 1, the first term is 0 and centerOffset equals offset. For
            // example, offset 40 gives 40.
            centerOffset = (pageWidth - pageWidth * minScale) / 2 / visibleCount + offset;
        }
        // Pulls each page back toward the centre. With pageWidth 1000, centerOffset 40 and v = 1,
        // the translation is -960, so the next page shows 40 px from the current one.
        view.setTranslationX((centerOffset - pageWidth) * v);
        // Scale falls by 0.4 per page of distance and is capped at minScale. For example, v = 0
        // gives 1 and v = ±1 gives 0.6. Alpha uses the same value, so smaller pages are also
        // fainter.
        float scale = Math.min(minScale - Math.abs(v) * 0.4f, minScale);
        view.setScaleX(scale);
        view.setAlpha(scale);
        view.setScaleY(scale);
    }

}
