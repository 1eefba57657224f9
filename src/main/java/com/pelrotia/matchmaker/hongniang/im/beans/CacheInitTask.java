package com.pelrotia.matchmaker.hongniang.im.beans;

/**
 * A voice to play outside the chat (a profile's voice intro): its audioUrl, and whether it has
 * been started (playing), so a second tap queues no second load.
 */
public class CacheInitTask extends PhotoMomMessage {
    public boolean playing;
}
