package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The plate under an advanced gift banner: its Lottie animation is picked by the gift type and the
 * combo level (assets "gift_plate/type{type}_level{level}.json").
 */
public class GiftLottieView extends LottieAnimationView {

    public GiftLottieView(Context context) {
        this(context, null);
    }

    public GiftLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plate without its animation file stays empty instead of failing the gift play.
        setFailureListener(error -> setVisibility(GONE));
    }

    public void setGiftAndComboLevel(int giftType, int comboLevel) {
        setAnimation("gift_plate/type" + giftType + "_level" + Math.max(1, comboLevel) + ".json");
    }
}
