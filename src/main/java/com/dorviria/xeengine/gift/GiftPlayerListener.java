package com.dorviria.xeengine.gift;

/**
 * How a gift's playback goes. Failures carry an {@link XEGiftErrorCode} code and its message.
 */
public interface GiftPlayerListener {
    default void onGiftPrepared(GiftPlayer giftPlayer, GiftEntity giftEntity) {
    }

    void onGiftPlayFinished(GiftPlayer giftPlayer, GiftEntity giftEntity, String errorMessage);

    void onGiftPlayFailed(GiftPlayer giftPlayer, GiftEntity giftEntity, int errFrom, String message);

    void onGiftPlayCanceled(GiftPlayer giftPlayer, GiftEntity giftEntity);
}
