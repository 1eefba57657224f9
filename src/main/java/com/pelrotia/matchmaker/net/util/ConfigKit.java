/*
 * Holds one process-wide instance, made lazily under double-checked locking; callers set and read
 * its public rttUriConfig field directly, which starts as null.
 */
package com.pelrotia.matchmaker.net.util;

import com.pelrotia.matchmaker.bean.UpDataVersionResponse;

public class ConfigKit {
    private static ConfigKit mInstance;
    public UpDataVersionResponse.RttBean rttUriConfig;


    public static ConfigKit getInstance() {

        if (mInstance == null) {
            synchronized (ConfigKit.class) {
                if (mInstance == null) {
                    mInstance = new ConfigKit();
                }
            }
        }
        return mInstance;
    }
}
