/*
 * Records a banner exposure event when a slide is selected. Each position is counted at most once
 * while it stays in the fragment's recordedPositions.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import androidx.viewpager.widget.ViewPager
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.utils.StatisticsUtils
import kotlin.math.abs

class SameProvincePageChangeListener(
    private val consumer: SameProvinceDataConsumer,
    private val bannerList: List<DynamicResponse.Banner>
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        //只有在广告可见的情况下，才增加广告展示次数
        val fragment = consumer.fragment
        // Counts a slide only while the banner is flagged as showing and the fragment's scroll
        // offset, in either direction, stays below the pixel size of 97 dp. Positions already
        // recorded are skipped.
        if (fragment.isBannerShowing && abs(fragment.scrollOffset) < DensityUtils.dp2px(90f + 7)
            && !fragment.recordedPositions.contains(position)
        ) {
            fragment.recordedPositions.add(position)
            StatisticsUtils.recordEvent("2-8", "banner_e", bannerList[position].id)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
