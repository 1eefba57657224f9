/*
 * Checks whether a pair of primary and secondary codes is accepted for media handling.
 */
package com.talvetra.baseroom.utils;

public class MediaUtils {

    public static final int PRIMARY_CODE = 111000;

    public static final int SECONDARY_CODE = 1110001;

    /**
     * Primary 1 accepts only the listed secondary codes, for example (1, 111000) via PRIMARY_CODE;
     * primary 2 accepts any secondary; every other primary, including 3, returns false.
     */
    public static boolean isSupportedMediaCode(int primaryCode, int secondaryCode) {
        if (primaryCode == 1) {
            switch (secondaryCode) {
                case 3:
                case 7:
                case 19:
                case 101:
                case 102:
                case 110:
                case 1001:
                case PRIMARY_CODE:
                case SECONDARY_CODE:
                    return true;
                default:
                    return false;
            }
        } else if (primaryCode == 2) {
            return true;
        } else if (primaryCode == 3) {
            return false;
        } else {
            return false;
        }
    }
}
