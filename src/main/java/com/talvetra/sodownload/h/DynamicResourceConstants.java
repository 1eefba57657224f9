/*
 * Shared keys, ABI folder names and resource names for dynamically fetched resources, plus a
 * static counter that hands out increasing sequence values.
 */
package com.talvetra.sodownload.h;

public class DynamicResourceConstants {

    public static final String DY_VERSION_KEY = "_dy_version";
    public static final String DY_GUID_KEY = "_dy_guid";

    public static final String MM_SOURCE = "mm_source";


    public static final int MODE_DEFAULT = 0;

    public static final int MODE_CUSTOM = 1;

    /**
     * 32位so
     */
    public static final String ABI_ARMEABI = "armeabi";

    /**
     * 64位so
     */
    public static final String ABI_ARM64_V8A = "arm64-v8a";

    public static final String ARM_AUTH = "arm_auth";

    public static final String MMCV_FD_MODEL_NAME = "mmcv_android_fd_model";


    /**
     * 录制视频时的特效资源名称
     */
    public static final String RECORD_EFFECTS_VIDEO = "record_effects_video";

    /**
     * 录制视频时的特效资源名称，64位
     */
    public static final String RECORD_EFFECTS_VIDEO_ARM64 = "record_effects_video_arm64";

    public static final long KILOBYTE = 1024;

    public static final class Priority2 {

        public static final long PRIORITY_UNSET = -1;
        public static final long PRIORITY_LOW = 0;
        public static final long PRIORITY_NORMAL = 1;
        public static final long PRIORITY_HIGH = 2;


        /**
         * Starts at 3, above every named priority level; nextSequence advances it.
         */
        public static long currentPriority = 3;
    }

    /**
     * Pre-increments the counter and returns the new value, so the first call gives 4, the next
     * gives 5, and so on.
     */
    static long nextSequence() {
        return Priority2.currentPriority += 1;
    }
}
