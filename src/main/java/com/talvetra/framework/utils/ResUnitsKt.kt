/*
 * Context extension helpers that look up colors and dimensions by resource id in ResCache and
 * convert between dp, sp and pixels using ResCache's display metrics; the receiver Context is
 * never read.
 */
package com.talvetra.framework.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

fun Context.color(@ColorRes resource: Int): Int {
    return ResCache.colorRes[resource]
}

fun Context.dimen(@DimenRes resource: Int): Int {
    return ResCache.dimenRes[resource]
}

/**
 * toInt truncates toward zero: with density 2.75, 10 dp gives 27.5 and returns 27, so small values
 * can lose almost a whole pixel.
 */
fun Context.dip2px(dpValue: Float): Int {
    return (dpValue * ResCache.displayMetrics.density).toInt()
}

fun Context.dip2px(dpValue: Int): Int {
    return (dpValue * ResCache.displayMetrics.density).toInt()
}

fun Context.px2dip(pxValue: Int): Float {
    return pxValue.toFloat() / ResCache.displayMetrics.density
}

fun Context.px2sp(px: Int): Float {
    return px / ResCache.displayMetrics.scaledDensity
}

fun Context.sp2px(spValue: Float): Int {
    return (spValue * ResCache.displayMetrics.scaledDensity).toInt()
}

fun Context.sp2px(spValue: Int): Int {
    return (spValue * ResCache.displayMetrics.scaledDensity).toInt()
}
