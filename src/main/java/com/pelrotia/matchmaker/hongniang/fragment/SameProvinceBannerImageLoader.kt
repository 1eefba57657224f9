/*
 * Loads each banner slide's picture into its ImageView.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.content.Context
import android.widget.ImageView
import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader

class SameProvinceBannerImageLoader(private val consumer: SameProvinceDataConsumer) : BannerImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView, position: Int) {
        // Each item passed to setData comes back here as path, so only DynamicResponse.Banner
        // items are expected, and anything else throws on the cast.
        val banner = path as DynamicResponse.Banner
        // Uses the fragment's context rather than the context passed in.
        ImageLoaderUtil.loadUrlWithContext(consumer.fragment.context, banner.pic_url, imageView)
    }
}
