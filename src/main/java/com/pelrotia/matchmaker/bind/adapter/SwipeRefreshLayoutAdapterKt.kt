/*
 * Binding adapter that sets a SwipeRefreshLayout's spinner to a single colour from
 * colorSchemeColor.
 */
@file:JvmName("SwipeRefreshLayoutAdapterKt")

package com.pelrotia.matchmaker.bind.adapter

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("colorSchemeColor")
fun setColorSchemeColor(
    refreshLayout: SwipeRefreshLayout,
    @ColorInt color: Int?
) {
    // A null colour leaves the current scheme unchanged.
    color?.let {
        refreshLayout.setColorSchemeColors(it)
    }

}
