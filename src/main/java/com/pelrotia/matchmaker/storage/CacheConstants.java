/*
 * Integer constants, implicitly public static final, which BitmapCache inherits by extending this
 * interface. Each value equals the number in its name, so a name tells only its value.
 */
package com.pelrotia.matchmaker.storage;

public interface CacheConstants {
    /**
     * The run is not contiguous: 30, 19, 9 and 8 have no constant, and CODE_28 is declared before
     * CODE_29.
     */
    public final int CODE_40 = 40;
    public final int CODE_39 = 39;
    public final int CODE_38 = 38;
    public final int CODE_37 = 37;
    public final int CODE_36 = 36;
    public final int CODE_35 = 35;
    public final int CODE_34 = 34;
    public final int CODE_33 = 33;
    public final int CODE_32 = 32;
    public final int CODE_31 = 31;
    public final int CODE_28 = 28;
    public final int CODE_29 = 29;
    public final int CODE_27 = 27;
    public final int CODE_26 = 26;
    public final int CODE_25 = 25;
    public final int CODE_24 = 24;
    public final int CODE_23 = 23;
    public final int CODE_22 = 22;
    public final int CODE_21 = 21;
    public final int CODE_20 = 20;
    public final int CODE_18 = 18;
    public final int CODE_17 = 17;
    public final int CODE_16 = 16;
    public final int CODE_15 = 15;
    public final int CODE_14 = 14;
    public final int CODE_13 = 13;
    public final int CODE_12 = 12;
    public final int CODE_11 = 11;
    public final int CODE_10 = 10;
    /**
     * This value lies far outside the 0 to 40 range of the other constants.
     */
    public final int CODE_10086 = 10086;
    public final int CODE_7 = 7;
    public final int CODE_6 = 6;
    public final int CODE_5 = 5;
    public final int CODE_4 = 4;
    public final int CODE_3 = 3;
    public final int CODE_2 = 2;
    public final int CODE_1 = 1;
    public final int CODE_0 = 0;
}
