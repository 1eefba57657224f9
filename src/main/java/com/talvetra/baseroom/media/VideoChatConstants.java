/*
 * Holds one process-wide mode, 1 by default; isEnabled is true only for 1, and toggleMode switches
 * between 1 and 0.
 */
package com.talvetra.baseroom.media;

public final class VideoChatConstants {

    private static int mode = 1;

    public static int getMode() {
        return mode;
    }

    public static boolean isEnabled() {
        return mode == 1;
    }

    public static void toggleMode() {
        mode = isEnabled() ? 0 : 1;
    }

}
