/*
 * Exposes the QQ_APP_ID and WX_APP_ID strings twice: as interface constants and as static fields
 * of a nested class that has one privately constructed instance.
 */
package com.talvetra.android.router.momo.business.appid;

import org.jetbrains.annotations.NotNull;

public interface AppIdHolder {
    final class AppIdConstants {
        @NotNull
        public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
        @NotNull
        public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
        /**
         * This is the only instance, since the constructor is private, and CONSTANTS below refers
         * to it.
         */
        static final AppIdConstants INSTANCE = new AppIdConstants();

        private AppIdConstants() {
        }
    }

    @NotNull
    String QQ_APP_ID = "YOUR_QQ_APP_ID";

    @NotNull
    String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    AppIdConstants CONSTANTS = AppIdConstants.INSTANCE;
}
