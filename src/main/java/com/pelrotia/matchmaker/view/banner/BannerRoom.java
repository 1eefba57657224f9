package com.pelrotia.matchmaker.view.banner;

import android.content.Context;
import android.util.AttributeSet;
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
