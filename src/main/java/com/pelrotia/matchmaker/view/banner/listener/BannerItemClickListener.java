package com.pelrotia.matchmaker.view.banner.listener;

/** A banner click listener that its callers implement as onItemClick. */
public interface BannerItemClickListener extends OnBannerClickListener {
    void onItemClick(int position);

    @Override
    default void onBannerClick(int position) {
        onItemClick(position);
    }
}
