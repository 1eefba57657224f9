/*
 * Receives gift-send events: a start notice, the sent gift's id, and the server response, each
 * possibly null.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat.v1;

import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.net.response.BaseResponse;

import org.jetbrains.annotations.Nullable;

public interface GiftSendCallback {
    void onSuccess(@Nullable String giftId);
    void onGiftSent(@Nullable BaseResponse<GiftSendResponse> responseBody);
    void onStart();
}
