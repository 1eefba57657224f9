package com.pelrotia.matchmaker.view.banner.listener;

/** A tap on the banner page at the given position (0-based). */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
