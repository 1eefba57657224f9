/*
 * Sets a ShadowDrawableView as the receiver's background, replacing any existing one, and switches
 * the view to a software layer.
 */
package com.pelrotia.matchmaker.hongniang.view

import android.view.View

import androidx.core.view.ViewCompat

fun View.applyShadow(
    cornerRadius: Float,
    shadowRadius: Float,
    shadowDx: Float,
    shadowDy: Float,
    shadowColor: Int
) {
    val shadowDrawable = ShadowDrawableView(
        cornerRadius,
        shadowRadius,
        shadowDx,
        shadowDy,
        shadowColor
    )
    // Shadow layers need software rendering
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    ViewCompat.setBackground(this, shadowDrawable)
}
