/*
 * Holds three public int constants, valued one through three, and nothing else.
 */
package com.pelrotia.matchmaker.view;

public final class HeadLineHorizontalItemViewKt {
    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_3 = 3;
}
