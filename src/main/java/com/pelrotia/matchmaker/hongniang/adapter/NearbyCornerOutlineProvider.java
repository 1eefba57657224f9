/*
 * Clips a view to a rounded rectangle covering its full bounds with 4 dp corners; the adapter
 * installs it on the album video player before turning on outline clipping.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.talvetra.framework.utils.AppContext;

public class NearbyCornerOutlineProvider extends ViewOutlineProvider {
    NearbyCornerOutlineProvider(NearbyListAdapterV2 adapter) {
        this.adapter = adapter;
    }

    final NearbyListAdapterV2 adapter;

    @Override
    public void getOutline(View view, Outline outline) {
        // 设置成圆角的形状
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppContext.dpToPx(4f));
    }
}
