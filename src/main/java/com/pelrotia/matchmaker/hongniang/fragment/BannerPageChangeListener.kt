/*
 * Logs an exposure event the first time each banner position is selected; positions already
 * reported are kept in the fragment's reportedBanners set, and the scroll callbacks do nothing.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import androidx.viewpager.widget.ViewPager
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.util.StatisticsUtils

class BannerPageChangeListener(
    val consumer: DynamicResponseConsumer,
    val banners: ArrayList<DynamicResponse.Banner>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Reports only while canScroll is true and translationY lies within 97dp in either
        // direction; a page selected outside those conditions is not added to the set, so a later
        // selection can still report it.
        if (consumer.fragment.canScroll && Math.abs(consumer.fragment.translationY) < DensityUtils.dpToPx(97f) && !consumer.fragment.reportedBanners.contains(
                position
            )
        ) {
            consumer.fragment.reportedBanners.add(position)
            StatisticsUtils.logEvent("2-8", "banner_e", banners[position].id)
        }
    }


}
