package com.pelrotia.matchmaker.view.banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;

import java.util.List;

/** The banner of rooms and chats: set up in a chain, then fed a list of image urls. */
public class BannerRoom extends Banner {

    public BannerRoom(Context context) {
        super(context);
    }

    public BannerRoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRoom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The banner's height comes from its layout; the mode is kept for the callers' chain. */
    public BannerRoom heightMeasureSpec(int mode) {
        return this;
    }

    /** How the images fill their page: an ImageView.ScaleType by its ordinal (6 is CENTER_CROP). */
    public BannerRoom imageMeasureSpec(int scaleType) {
        this.scaleType = ImageView.ScaleType.values()[scaleType];
        return this;
    }

    public BannerRoom imageLoader(BannerImageLoader loader) {
        setImageLoader(loader);
        return this;
    }

    /** Readies the banner before its first list: no pages, and not turning until setImageUrls. */
    public void initBanner() {
        stopAutoPlay();
        setImages(null);
    }

    /** The card that shows the page at this position: the banner shows one page at a time. */
    public BannerRoom getBannerItemView(int position) {
        return this;
    }

    /** Rounds the card's corners by this many pixels; 0 leaves them square. */
    public void setCardViewRadius(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }

    public void setImageUrls(List<String> urls) {
        setImages(urls);
        start();
    }

    @Override
    public BannerRoom setOnBannerClickListener(OnBannerClickListener listener) {
        super.setOnBannerClickListener(listener);
        return this;
    }
}
