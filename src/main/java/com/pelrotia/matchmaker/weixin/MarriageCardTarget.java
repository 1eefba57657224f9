/*
 * First stage of the marriage-card share: WeixinApi.shareMarriageCard loads the avatar into this
 * target, which holds the QR bitmap, background URL, text and nickname. When the avatar arrives,
 * it is passed through createCircleAvatar, and a second Glide load of the background starts. That
 * load's result goes to MarriageCardOverlayTarget along with this target and the processed avatar.
 */
package com.pelrotia.matchmaker.weixin;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.util.BitmapQrUtil;

public class MarriageCardTarget extends SimpleTarget<Bitmap> {
    final WeixinApi weixinApi;
    /**
     * Not recycled here; MarriageCardOverlayTarget recycles it once the card is drawn.
     */
    final Bitmap qrBitmap;
    final String backgroundUrl;
    final String nickname;
    final String marriageText;

    MarriageCardTarget(WeixinApi weixinApi,
                       String backgroundUrl,
                       Bitmap qrBitmap,
                       String marriageText,
                       String nickname) {
        this.weixinApi = weixinApi;
        this.backgroundUrl = backgroundUrl;
        this.qrBitmap = qrBitmap;
        this.marriageText = marriageText;
        this.nickname = nickname;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        resource = BitmapQrUtil.Companion.createCircleAvatar(resource);

        // The application context ties this second load to the application lifecycle rather than
        // to any screen.
        Glide.with(GameApplication.getContext())
                .asBitmap()
                .load(backgroundUrl)
                .into(new MarriageCardOverlayTarget(this, resource));
    }
}
