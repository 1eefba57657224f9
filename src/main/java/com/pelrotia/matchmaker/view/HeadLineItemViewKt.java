/*
 * Holds four public int constants, valued one through four, and nothing else.
 */
package com.pelrotia.matchmaker.view;

public final class HeadLineItemViewKt {
    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;
}
