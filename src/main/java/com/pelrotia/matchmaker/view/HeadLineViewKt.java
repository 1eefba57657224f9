/*
 * Holds five public int constants: PAGE_SIZE 20, HALF_PAGE 10, LIMIT and MAX_LENGTH 100, STEP 1.
 */
package com.pelrotia.matchmaker.view;

public final class HeadLineViewKt {
    public static final int PAGE_SIZE = 20;

    public static final int HALF_PAGE = 10;

    public static final int LIMIT = 100;

    public static final int MAX_LENGTH = 100;

    public static final int STEP = 1;
}
