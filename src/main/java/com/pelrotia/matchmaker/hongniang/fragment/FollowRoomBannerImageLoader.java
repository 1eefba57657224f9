/*
 * Displays each banner entry by treating it as a BannerBean and loading its picture URL into the
 * given ImageView through the image loader bound to the fragment.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.pelrotia.matchmaker.bean.BannerBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;

public class FollowRoomBannerImageLoader extends BannerImageLoader {

    final FollowRoomFragment fragment;

    FollowRoomBannerImageLoader(FollowRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView, int position) {
        // Any entry that is not a BannerBean throws ClassCastException here.
        BannerBean bean = (BannerBean) path;
        ImageLoaderUtil.loadFragmentUrl(fragment, bean.getPic_url(), imageView);
    }
}
