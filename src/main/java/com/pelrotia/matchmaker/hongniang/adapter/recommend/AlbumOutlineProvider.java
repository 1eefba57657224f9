/*
 * Clips the album video player to a rounded rectangle that covers the view's whole current size,
 * with a corner radius of AppContext.getPixels(4), recomputed each time getOutline runs.
 */
package com.pelrotia.matchmaker.hongniang.adapter.recommend;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.talvetra.framework.utils.AppContext;

public class AlbumOutlineProvider extends ViewOutlineProvider {

    final RecommendAdapter adapter;

    AlbumOutlineProvider(RecommendAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppContext.getPixels(4));
    }
}
