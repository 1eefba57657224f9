/*
 * Receives the pinned view together with its slide position and item position.
 */
package com.pelrotia.matchmaker.imagewall;

import android.view.View;

public interface SlideListener {

    /**
     * 显示悬停控制View时的回调
     */
    void onSlide(View slideView, int slidePosition, int position);
}
