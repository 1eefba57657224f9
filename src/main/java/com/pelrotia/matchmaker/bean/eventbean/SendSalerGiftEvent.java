package com.pelrotia.matchmaker.bean.eventbean;

/**
 * Posted when the user confirms the gift to the auction's seller in the auction gift dialog; the
 * room screen that shows the dialog sends the gift.
 */
public class SendSalerGiftEvent {
}
