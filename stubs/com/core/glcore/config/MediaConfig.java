package com.core.glcore.config;

/**
 * Stand-in for the camera core's media configuration (camera/encoder settings), handed to
 * config listeners.
 */
public class MediaConfig {
}
