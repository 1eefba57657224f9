/*
 * Acts as an RxJava consumer that applies one DynamicResponse to a RecommendFragment's views. It
 * reports the size of infos at most once while the fragment's pending-report flag is set. It then
 * shows or hides the dynamic container from the stored "room_tab" preference and whether infos is
 * non-empty. Finally it rebuilds the banner area from scratch. Banner callbacks read the list
 * copied during this call, and they write exposures into the fragment's exposedBannerPositions
 * set.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.talvetra.baseroom.common.prefs.SharedPrefHelper
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.util.ClickThrottle
import com.pelrotia.matchmaker.util.CollectionUtils
import com.pelrotia.matchmaker.util.StatisticsUtils
import com.pelrotia.matchmaker.util.UrlParser
import com.pelrotia.matchmaker.imageloader.ImageLoader
import com.pelrotia.matchmaker.view.banner.Banner
import com.pelrotia.matchmaker.view.banner.listener.BannerItemClickListener
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader
import com.pelrotia.matchmaker.router.GotoUtils
import io.reactivex.functions.Consumer

class DynamicDataConsumer<T>(private val fragment: RecommendFragment) :
    Consumer<DynamicResponse> {
    override fun accept(t: DynamicResponse?) {
        if (t?.infos != null) {
            // The flag is cleared after reporting, so only the first response with non-null infos
            // is counted; for example, five infos send the value "5".
            if (fragment.isPendingIndexReport) {
                StatisticsUtils.trackValueEvent("p_index_finish", "" + t.infos!!.size)
                fragment.isPendingIndexReport = false
            }
        }
        //首页动态处于开启状态的话显示
        //判断是否显示 房间数据
        if (SharedPrefHelper.getBoolean(
                fragment.context,
                "room_tab",
                true
            ) != false
        ) {
            // A null response and an empty infos list both hide the container, just as a disabled
            // preference does.
            if (t != null && CollectionUtils.isNotEmpty(t.infos)) {
                fragment.mdvDynamicContainer!!.setDynamicData(t.infos, t.index, t.remain, true)
                fragment.mdvDynamicContainer!!.visibility = View.VISIBLE
            } else {
                fragment.mdvDynamicContainer!!.visibility = View.GONE
            }
        } else {
            fragment.mdvDynamicContainer!!.visibility = View.GONE
        }
        //显示banner
        if (t != null && CollectionUtils.isNotEmpty(t.banner)) {
            // Clicks and page changes index this list, which is captured when the banner is built
            // for this response.
            val newBannerList: MutableList<DynamicResponse.Banner> =
                ArrayList<DynamicResponse.Banner>()
            newBannerList.addAll(t.banner)
            // The old banner views are removed first, so that repeated responses replace the
            // banner instead of stacking new ones beside it.
            fragment.bannerLayout!!.removeAllViews()
            val contentView: View = View.inflate(fragment.activity, R.layout.layout_banner, null)
            val banner: Banner = contentView.findViewById<View>(R.id.banner_header) as Banner
            fragment.bannerLayout!!.addView(contentView)
            banner.setBannerStyle(1).setIndicatorGravity(8)
                .setImageLoader(object : BannerImageLoader() {
                    override fun displayImage(
                        context: Context,
                        path: Any,
                        imageView: ImageView,
                        position: Int
                    ) {
                        // The images given to the banner are the Banner objects themselves, so
                        // each one arrives here as the path and its pic_url is loaded.
                        val banner: DynamicResponse.Banner =
                            path as DynamicResponse.Banner
                        ImageLoader.loadImage(fragment.context, banner.pic_url, imageView)
                    }
                })
                .setImages(newBannerList).start()
            banner.setOnBannerClickListener(BannerItemClickListener { position ->
                if (ClickThrottle.isFastClick()) {
                    return@BannerItemClickListener
                }
                StatisticsUtils.trackEvent(
                    "2-8",
                    "banner_c",
                    newBannerList[position].id
                )
                // goto_url is parsed first, and the result is handed to the router, which opens it
                // from the fragment's activity.
                GotoUtils.openUri(
                    fragment.activity,
                    UrlParser.parse(newBannerList[position].goto_url)
                )
            })
                .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        //banner曝光，触发条件：bannerLayout显示出来、bannerLayout显示出约50%面积时曝光、在使用过程中一个banner内容只会触发一次曝光。
                        if (fragment.isBannerVisible() && (Math.abs(fragment.scrollOffset) < DensityUtils.dpToPx(97f))) {
                            // The set belongs to the fragment, so a position already exposed is
                            // not reported again by any later banner that this consumer builds.
                            if (!fragment.exposedBannerPositions.contains(position)){
                                fragment.exposedBannerPositions.add(position)
                                StatisticsUtils.trackEvent(
                                    "2-8",
                                    "banner_e",
                                    newBannerList[position].id
                                )
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            fragment.bannerLayout!!.visibility = View.VISIBLE
        } else {
            // With no banners, the whole banner area is hidden and its previous content stays in
            // place.
            fragment.bannerLayout!!.visibility = View.GONE
        }
    }

}
