/*
 * Looks up a nullable uid string by integer type, and exposes two storage key strings and three
 * integer type constants.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 数盟标识服务
 *
 */
public interface ShumengIdentity {

    @Nullable
    String getUidByType(int type);

    @NotNull
    String UID_KEY = "sm_uid_shumeng";
    @NotNull
    String FLAG_KEY = "smei_smeng_flag";
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;

    ShumengConstants CONSTANTS = ShumengConstants.INSTANCE;

    /**
     * Duplicates each interface constant with the same value; the private constructor leaves
     * INSTANCE as the only instance.
     */
    final class ShumengConstants {
        @NotNull
        public static final String UID_KEY = "sm_uid_shumeng";

        @NotNull
        public static final String FLAG_KEY = "smei_smeng_flag";

        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_THREE = 3;
        static final ShumengConstants INSTANCE = new ShumengConstants();

        private ShumengConstants() {}
    }
}
