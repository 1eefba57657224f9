package com.talvetra.android.router.momo.business;

/**
 * What a video recording is opened with (VideoRecordRouter.openVideoRecord).
 */
public class VideoRecordParam {
}
