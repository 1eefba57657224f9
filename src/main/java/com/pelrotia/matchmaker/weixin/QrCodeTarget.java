/*
 * Receives the fixed background image loaded by WeixinApi.shareQrCode and stamps the QR bitmap
 * onto it through BitmapQrUtil.addWatermark. The result is shared to WeChat Moments as an image
 * message with a 200x200 thumbnail. Both the QR bitmap and the stamped result are recycled in the
 * callback, so neither can be drawn afterwards.
 */
package com.pelrotia.matchmaker.weixin;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.pelrotia.matchmaker.hongniang.activity.ThumbCodec;
import com.pelrotia.matchmaker.util.BitmapQrUtil;

public class QrCodeTarget extends SimpleTarget<Bitmap> {
    final WeixinApi weixinApi;
    /**
     * Owned by this target from construction; recycled after it is stamped onto the background.
     */
    final Bitmap qrBitmap;

    QrCodeTarget(WeixinApi weixinApi, Bitmap qrBitmap) {
        this.weixinApi = weixinApi;
        this.qrBitmap = qrBitmap;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        resource = BitmapQrUtil.Companion.addWatermark(resource, qrBitmap);

        WXImageObject imageObject = new WXImageObject(resource);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // Must come before the recycle calls that follow, as a recycled bitmap can't be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 200, 200, true);
        qrBitmap.recycle();
        resource.recycle();
        msg.thumbData = ThumbCodec.toBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Millisecond timestamp used as the transaction id the SDK returns with its response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        weixinApi.api.sendReq(req);
    }
}
