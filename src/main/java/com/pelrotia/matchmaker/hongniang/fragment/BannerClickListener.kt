/*
 * Handles a tap on a banner page: unless ClickThrottle.isFastClick returns true, it logs an event
 * with the tapped banner's id, then opens that banner's goto_url, parsed by UrlParser, from the
 * fragment's activity.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.ClickThrottle
import com.pelrotia.matchmaker.util.StatisticsUtils
import com.pelrotia.matchmaker.util.UrlParser
import com.pelrotia.matchmaker.view.banner.listener.BannerItemClickListener

class BannerClickListener(
    val consumer: DynamicResponseConsumer,
    val banners: ArrayList<DynamicResponse.Banner>
) : BannerItemClickListener {
    override fun onItemClick(position: Int) {
        // A true result drops the tap before any logging or navigation happens.
        if (ClickThrottle.isFastClick()) {
            return
        }
        StatisticsUtils.logEvent("2-8", "banner_c", banners[position].id)
        GotoUtils.openUri(consumer.fragment.activity, UrlParser.parse(banners[position].goto_url))
    }

}
