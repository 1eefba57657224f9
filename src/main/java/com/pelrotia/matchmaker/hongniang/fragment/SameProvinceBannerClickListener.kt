/*
 * Opens a banner's target when the user taps a slide in the same-province banner.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.utils.ClickThrottle
import com.pelrotia.matchmaker.utils.StatisticsUtils
import com.pelrotia.matchmaker.utils.UrlParser
import com.pelrotia.matchmaker.view.banner.listener.BannerItemClickListener
import com.pelrotia.matchmaker.router.GotoUtils

class SameProvinceBannerClickListener(
    private val consumer: SameProvinceDataConsumer,
    private val bannerList: List<DynamicResponse.Banner>
) : BannerItemClickListener {

    override fun onItemClick(position: Int) {
        // Taps that come too fast are dropped before any event is logged or any navigation runs.
        if (ClickThrottle.isFastClick()) {
            return
        }
        // The position indexes the list given at construction, so it must stay in step with the
        // banner's data.
        StatisticsUtils.recordEvent("2-8", "banner_c", bannerList[position].id)
        val activity = consumer.fragment.activity
        // The goto URL is parsed before it is opened from the fragment's activity, which is
        // nullable when the fragment is detached.
        GotoUtils.openUri(activity, UrlParser.parseUrl(bannerList[position].goto_url))
    }
}
