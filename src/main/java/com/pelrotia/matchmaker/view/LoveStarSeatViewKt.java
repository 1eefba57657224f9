/*
 * Holds five integer type codes, zero through four, as public static constants.
 */
package com.pelrotia.matchmaker.view;

public final class LoveStarSeatViewKt {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
}
