/*
 * Adapts the banner widget's image-loading hook so that each carousel item, a
 * DynamicResponse.Banner, has its pic_url loaded into the page's ImageView through
 * ImageLoaderUtil, scoped to the owning LoverRoomFragment.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;

public class DynamicBannerLoader extends BannerImageLoader {
    final LoverRoomFragment owner;

    DynamicBannerLoader(LoverRoomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void displayImage(Context context, Object path, View imageView, int position) {
        // The view passed here must be an ImageView, or this cast throws ClassCastException.
        displayImage(context, path, (ImageView)imageView, position);
    }

    public void displayImage(Context context, Object path, ImageView imageview, int position) {
        // Each item in the images list given to the banner must be a DynamicResponse.Banner;
        // loadDynamicBanner supplies exactly such a list.
        DynamicResponse.Banner banner = (DynamicResponse.Banner) path;
        ImageLoaderUtil.loadFragmentUrl(owner, banner.pic_url, imageview);
    }
}
