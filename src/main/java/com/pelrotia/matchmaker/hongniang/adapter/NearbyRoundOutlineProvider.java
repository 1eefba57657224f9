/*
 * Clips a view to a rounded rectangle over its full bounds with a fixed 150-pixel corner radius,
 * independent of density; the adapter applies it to the person video player.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class NearbyRoundOutlineProvider extends ViewOutlineProvider {
    NearbyRoundOutlineProvider(NearbyListAdapterV2 adapter) {
        this.adapter = adapter;
    }

    final NearbyListAdapterV2 adapter;

    @Override
    public void getOutline(View view, Outline outline) {
        // 设置成圆形的形状
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 150.0f);
    }
}
