/*
 * Inflates the tunnel layout and fills it from relay data. The view shows a looping background
 * animation chosen by relay level, a fixed looping picture animation, the gift picture and the
 * formatted relay count. The first setData starts both animations. Later calls restart the
 * background only when the level changes, and every call reloads the picture and the count.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.talvetra.baseroom.R;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.bean.IMGiftRelay;
import com.talvetra.baseroom.gift.util.NumberFormatUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;

/**
 * GiftRelayTunnelView
 * 传送带数据
 */

public class GiftRelayTunnelView extends FrameLayout {
    private static final int MAX = 10000;
    /**
     * The last applied relay data; it stays null until the first setData, which takes the
     * first-time branch.
     */
    private IMGiftRelay mIMGiftRelay;

    private MomoSVGAImageView mMomoSVGAImageView;
    private MomoSVGAImageView mPicSVGAImageVie;
    private ImageView mImageView;
    private TextView mTextView;

    public GiftRelayTunnelView(@NonNull Context context) {
        this(context, null);
    }

    public GiftRelayTunnelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftRelayTunnelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_relay_tunnel, this, true);

        mMomoSVGAImageView = findViewById(R.id.gift_relay_tunnel_svga_view);
        mPicSVGAImageVie = findViewById(R.id.gift_relay_tunnel_pic_svga_view);
        mImageView = findViewById(R.id.gift_tunnel_pic);
        mTextView = findViewById(R.id.gift_tunnel_count);

    }


    public void setData(IMGiftRelay imGiftRelay) {
        if (mIMGiftRelay == null) {
            mIMGiftRelay = imGiftRelay;
            String url = GiftRelayHelper.getTunnelSvgaUrl(imGiftRelay.relayLevel);
            mMomoSVGAImageView.startSVGAAnim(url, -1);
            // The picture animation starts once and is not restarted by later updates.
            mPicSVGAImageVie.startSVGAAnim("https://static.example/w/u/others/custom/20190530/gift/gift_relay_tunnel_pic.svga", -1);
        } else {
            // Levels are compared so an unchanged level does not restart the background animation.
            if (mIMGiftRelay.relayLevel != imGiftRelay.relayLevel) {
                String url = GiftRelayHelper.getTunnelSvgaUrl(imGiftRelay.relayLevel);
                mMomoSVGAImageView.startSVGAAnim(url, -1);
            }
            mIMGiftRelay = imGiftRelay;
        }

        //换礼物更新图片
        Glide.with(RoomKit.getInstance().getAppContext()).load(mIMGiftRelay.pictureUrl).into(mImageView);
        // The relay number is formatted by formatMultiplier, and the result replaces the text on
        // every update.
        String count = NumberFormatUtil.formatMultiplier(mIMGiftRelay.relayNum);
        mTextView.setText(count);

    }
}
