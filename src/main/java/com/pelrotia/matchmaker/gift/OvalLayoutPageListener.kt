/*
 * Refreshes the gift tab view's indicator whenever the pager selects a page, ignoring scroll
 * callbacks.
 */
package com.pelrotia.matchmaker.gift

import androidx.viewpager.widget.ViewPager

class OvalLayoutPageListener internal constructor(private val view: GiftTabItemView) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        view.refreshIndicator()
    }

}
