package com.pelrotia.matchmaker.bean;

/**
 * Posted on the event bus when a room's media stream fails to join: streamId is the failed
 * stream, 0 for a local join failure.
 */
public class JoinMediaError {
    public final long streamId;

    public JoinMediaError(long streamId) {
        this.streamId = streamId;
    }
}
