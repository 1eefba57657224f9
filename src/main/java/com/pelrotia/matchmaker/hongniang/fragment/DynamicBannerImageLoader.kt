/*
 * Draws one banner page by loading its pic_url into the given ImageView, using the owning
 * fragment's context instead of the context argument.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.content.Context
import android.widget.ImageView
import com.pelrotia.matchmaker.bean.DynamicResponse
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader

class DynamicBannerImageLoader(val consumer: DynamicResponseConsumer) : BannerImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView, position: Int) {
        // path must be a DynamicResponse.Banner, as passed in through setImages; any other type
        // throws ClassCastException.
        val banner: DynamicResponse.Banner = path as DynamicResponse.Banner
        ImageLoaderUtil.loadUrlWithContext(consumer.fragment.context, banner.pic_url, imageView)
    }
}
