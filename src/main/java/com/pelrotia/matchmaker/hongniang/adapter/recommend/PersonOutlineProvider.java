/*
 * Clips the person video player to a rounded rectangle that covers the view's full size, with a
 * fixed 150-pixel corner radius, so a view up to 300 pixels on each side comes out as a circle or
 * pill.
 */
package com.pelrotia.matchmaker.hongniang.adapter.recommend;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class PersonOutlineProvider extends ViewOutlineProvider {

    final RecommendAdapter adapter;

    PersonOutlineProvider(RecommendAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 150);
    }
}
