package com.talvetra.baseroom.api;

/**
 * The settings a room service needs before it starts.
 */
public interface ImConfig {
    /** True once the settings hold what the service needs to connect. */
    boolean isRoomReady();
}
