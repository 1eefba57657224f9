/*
 * Applies a dynamic feed response to the same-province fragment. It logs the item count on the
 * first load, shows or hides the dynamic home view, and rebuilds or hides the banner. The banner
 * is wired to this package's image loader, click listener and page-change listener. Each of them
 * is given this consumer so it can reach the fragment.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.view.View
import com.talvetra.baseroom.common.prefs.SharedPrefHelper
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.utils.CollectionUtils
import com.pelrotia.matchmaker.utils.StatisticsUtils
import com.pelrotia.matchmaker.view.banner.Banner
import io.reactivex.functions.Consumer

class SameProvinceDataConsumer(val fragment: SameProvinceFragment) : Consumer<DynamicResponse> {

    override fun accept(dynamicResponse: DynamicResponse?) {
        // 统计用户数量过滤返回
        if (dynamicResponse?.infos != null && fragment.isFirstLoad) {
            StatisticsUtils.recordPageEvent("p_index_finish", dynamicResponse.infos.size.toString())
            fragment.isFirstLoad = false
        }

        val key = "room_tab"
        // The preference defaults to true, so the home view can show when the key has never been
        // written.
        if (SharedPrefHelper.getBoolean(fragment.context, key, true)) {
            if (dynamicResponse != null && CollectionUtils.isNotEmpty(dynamicResponse.infos)) {
                // The views are force-unwrapped, so they must exist before a response arrives, or
                // this throws.
                fragment.dynamicHomeView!!.bindData(
                    dynamicResponse.infos, dynamicResponse.index,
                    dynamicResponse.remain, true
                )
                fragment.dynamicHomeView!!.visibility = View.VISIBLE
            } else {
                fragment.dynamicHomeView!!.visibility = View.GONE
            }
        } else {
            fragment.dynamicHomeView!!.visibility = View.GONE
        }

        if (dynamicResponse != null && CollectionUtils.isNotEmpty(dynamicResponse.banner)) {
            // Copies the banners into one list that the banner and both of its listeners share, so
            // their positions line up.
            val bannerList = mutableListOf<DynamicResponse.Banner>()
            bannerList.addAll(dynamicResponse.banner)
            // Old banner layouts are removed first, so repeated responses do not stack banners.
            fragment.bannerContainer!!.removeAllViews()
            val layout =
                View.inflate(fragment.activity, R.layout.layout_banner, null)
            val banner = layout.findViewById<View>(R.id.banner_header) as Banner
            fragment.bannerContainer!!.addView(layout)
            banner.setBannerStyle(1)
                .setIndicatorVisibility(View.GONE)
                .setImageLoader(SameProvinceBannerImageLoader(this))
                //设置图片集合
                .setData(bannerList)
                .start()

            banner.setItemClickListener(SameProvinceBannerClickListener(this, bannerList))
                .setOnPageChangeListener(SameProvincePageChangeListener(this, bannerList))
            fragment.bannerContainer!!.visibility = View.VISIBLE
        } else {
            // A null response or an empty banner list hides the container and leaves any old
            // banner inside it.
            fragment.bannerContainer!!.visibility = View.GONE
        }
    }
}
