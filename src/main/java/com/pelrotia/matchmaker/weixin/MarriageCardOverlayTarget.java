/*
 * Final stage of the marriage-card share: receives the background that MarriageCardTarget asked
 * Glide for, and draws onto it the parent's QR bitmap, the avatar given at construction, the
 * marriage text and the nickname through BitmapQrUtil.createInviteCard. The result is posted to
 * WeChat Moments as an image message with a 200x200 thumbnail. All inputs except the avatar are
 * read from the parent target.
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

public class MarriageCardOverlayTarget extends SimpleTarget<Bitmap> {
    /**
     * Supplies the QR bitmap, text, nickname and api; its QR bitmap is recycled in
     * onResourceReady.
     */
    final MarriageCardTarget parent;
    /**
     * Avatar that the parent already ran through createCircleAvatar.
     */
    final Bitmap avatarBitmap;

    MarriageCardOverlayTarget(MarriageCardTarget parent, Bitmap avatarBitmap) {
        this.parent = parent;
        this.avatarBitmap = avatarBitmap;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap backgroundBitmap, @Nullable Transition<? super Bitmap> transition) {

        backgroundBitmap = BitmapQrUtil.Companion.createInviteCard(
                backgroundBitmap, parent.qrBitmap, avatarBitmap, parent.marriageText, parent.nickname);

        WXImageObject imageObject = new WXImageObject(backgroundBitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // Scaled before the recycle calls below, since a recycled bitmap can no longer be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(backgroundBitmap, 200, 200, true);
        parent.qrBitmap.recycle();
        backgroundBitmap.recycle();

        msg.thumbData = ThumbCodec.toBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp is the transaction id the SDK pairs with its response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        parent.weixinApi.api.sendReq(req);
    }
}
