package com.talvetra.sodownload.h;

/**
 * Hears how a dynamic resource's download and load go; a waiting page overrides what it shows.
 */
public class ResourceCallback {

    public void onSuccess() {
    }

    /** progress in percent, speed in bytes a second, fileSize the whole size (-1 while unknown). */
    public void onProgress(int progress, double speed, long fileSize) {
    }

    public void onError(int errorType, Throwable th) {
    }
}
