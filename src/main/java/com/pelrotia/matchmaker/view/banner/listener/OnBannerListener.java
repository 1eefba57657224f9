package com.pelrotia.matchmaker.view.banner.listener;

/** The name some screens give OnBannerClickListener. */
public interface OnBannerListener extends OnBannerClickListener {
}
