package com.pelrotia.matchmaker.hongniang.im.beans;

/**
 * A call message that is still pending (HiGameKit.message, HiGameKit.messageForMatching): whom the
 * call is with, and how it ends locally when the server says the call is over.
 */
public interface ImMessage {

    String getRemoteUid();

    void onCallEnded();
}
