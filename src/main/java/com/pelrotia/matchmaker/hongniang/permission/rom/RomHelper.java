package com.pelrotia.matchmaker.hongniang.permission.rom;

import android.os.Build;

/** Tells which phone maker's system the app runs on, from the build's manufacturer and brand. */
public class RomHelper {

    public static class RomBrand {
        public static boolean isHuawei() {
            return is("huawei") || is("honor");
        }

        public static boolean isOppo() {
            return is("oppo");
        }

        public static boolean isVivo() {
            return is("vivo");
        }

        private static boolean is(String name) {
            return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
        }
    }
}
