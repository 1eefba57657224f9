/*
 * Contract for fetching startup configuration as a JSONObject on a worker thread, with a
 * Kotlin-style default-argument helper. DefaultImpls replaces cfkeys when bit 0 of the mask is set
 * and then forwards to the interface method.
 */
package com.talvetra.android.router.momo;

import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * 启动阶段配置提供者。
 */
public interface AppStartConfigProvider {

    /**
     * 同步拉取应用启动期的配置数据。
     */
    @Nullable
    @WorkerThread
    org.json.JSONObject requestAppStartConfigSync(@Nullable String cfkeys) throws Exception;

    final class DefaultImpls {
        /**
         * 带默认参数的调用入口，未传 cfkeys 时使用空字符串。
         */
        public static JSONObject requestAppStartConfigSync$default(AppStartConfigProvider thiz, String cfkeys, int mask, Object defaults) throws Exception {
            // A non-null defaults object means a super call, which this helper refuses by
            // throwing.
            if (defaults != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestAppStartConfigSync");
            }
            // Bit 0 of mask marks cfkeys as omitted: mask 1 discards the passed value, mask 0
            // keeps it.
            if ((mask & 1) != 0) {
                cfkeys = "";
            }
            return thiz.requestAppStartConfigSync(cfkeys);
        }
    }
}
