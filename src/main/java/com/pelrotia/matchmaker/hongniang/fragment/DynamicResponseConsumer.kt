/*
 * Applies a DynamicResponse to NearbyFragment's views: it logs a page-finish event on the first
 * load that has infos, and shows vdlRoot only when the room_tab preference (default true) is on
 * and infos is non-empty. It rebuilds the banner carousel from banner, and its loader and
 * listeners reach the fragment back through this consumer. Every view is asserted non-null, so the
 * fragment's views must exist before accept runs.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.view.View
import com.talvetra.baseroom.util.prefs.SharedPrefHelper
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.util.CollectionUtils
import com.pelrotia.matchmaker.util.StatisticsUtils
import com.pelrotia.matchmaker.view.banner.Banner
import io.reactivex.functions.Consumer

class DynamicResponseConsumer(val fragment: NearbyFragment) : Consumer<DynamicResponse> {
    override fun accept(t: DynamicResponse?) {
        // isFirstLoad is cleared only when infos is present, so a response without infos leaves
        // the event for a later response.
        if (t?.infos != null && fragment.isFirstLoad) {
            StatisticsUtils.logPageEvent("p_index_finish", "" + t.infos.size);
            fragment.isFirstLoad = false
        }
        if (SharedPrefHelper.getBoolean(fragment.context, "room_tab", true)) {
            if (t != null && CollectionUtils.isNotEmpty(t.infos)) {
                fragment.vdlRoot!!.setData(t.infos, t.index, t.remain,true);
                fragment.vdlRoot!!.visibility = View.VISIBLE
            } else {
                fragment.vdlRoot!!.visibility = View.GONE
            }
        } else {
            fragment.vdlRoot!!.visibility = View.GONE
        }
        if (t != null && CollectionUtils.isNotEmpty(t.banner)) {
            // One copied list is shared by the image list and both listeners, so the positions
            // they receive index the same banners.
            val banners: ArrayList<DynamicResponse.Banner> = ArrayList()
            banners.addAll(t.banner)
            // Old banner views are removed first, so a repeated response replaces the carousel
            // instead of stacking a second one.
            fragment.flBannerContainer!!.removeAllViews()
            val view = View.inflate(fragment.activity, R.layout.layout_banner, null)
            val banner: Banner =
                view.findViewById<View>(R.id.banner_header) as Banner
            fragment.flBannerContainer!!.addView(view)
            banner.setBannerStyle(1)
                .setIndicatorGravity(8)
                .setImageLoader(DynamicBannerImageLoader(this))
                .setImages(banners)
                .start()
            banner.setOnItemClickListener(BannerClickListener(this, banners))
                .setOnPageChangeListener(BannerPageChangeListener(this, banners))
            fragment.flBannerContainer!!.visibility = View.VISIBLE
        } else {
            fragment.flBannerContainer!!.visibility = View.GONE
        }

    }

}
