/*
 * Banner image loader for the hot-room fragment: each banner item is cast to BannerBean and its
 * picture URL is loaded into the slide's ImageView through ImageLoaderUtil, bound to the fragment
 * given at construction.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.pelrotia.matchmaker.bean.BannerBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;

public class HotRoomBannerImageLoader extends BannerImageLoader {
    final HotRoomFragment fragment;

    HotRoomBannerImageLoader(HotRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object o, ImageView imageView, int index) {
        BannerBean item = (BannerBean) o;
        ImageLoaderUtil.loadFragmentUrl(fragment, item.getPic_url(), imageView);
    }
}
