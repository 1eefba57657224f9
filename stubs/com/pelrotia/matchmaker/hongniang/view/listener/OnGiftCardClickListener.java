// Stand-in for the gift-card click listener of the input panel's card list
// (com.pelrotia.matchmaker.hongniang.view.listener): a tapped card with its gift.
package com.pelrotia.matchmaker.hongniang.view.listener;

public interface OnGiftCardClickListener {
    void onGiftClick(String cardIcon, String cardDes, String giftName, String cardPrice, String giftId);
}
