package com.talvetra.android.router.momo.service;

/**
 * A paid video as FeeVideoService sees it.
 */
public class VideoInfo {

    /** How much of the video a viewer may see. */
    public enum InfoLevel {
        NONE, PREVIEW, FULL
    }
}
