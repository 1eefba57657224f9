package com.talvetra.sodownload.h;

import android.os.Environment;

/**
 * Whether the device can take the dynamic resources: there must be room for them on the data
 * partition.
 */
public class Environment2 {

    /** 32 MB: room for the unpacked libraries beside their zip. */
    static final long MIN_FREE_BYTES = 32L * 1024 * 1024;

    public static boolean isAvailable() {
        return Environment.getDataDirectory().getUsableSpace() >= MIN_FREE_BYTES;
    }
}
