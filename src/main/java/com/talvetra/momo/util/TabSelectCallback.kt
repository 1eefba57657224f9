package com.talvetra.momo.util

/**
 * A tab switch that TabIndicatorHelper animates: the tab the indicator starts from, the tab being
 * selected, and the call that selects it once the animation has started.
 */
interface TabSelectCallback {
    val position: Int
    val selectedIndex: Int
    fun notifySelected(index: Int)
}
